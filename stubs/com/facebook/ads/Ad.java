// Stand-in for the Meta Audience Network SDK (not served by any registry here): an ad, as its listener receives it.
package com.facebook.ads;

/**
 * Declares none of the SDK Ad's methods, such as destroy.
 */
public interface Ad {
}
