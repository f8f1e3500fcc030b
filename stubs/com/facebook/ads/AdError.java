// Stand-in for the Meta Audience Network SDK (not served by any registry here): a failed load, as AdListener.onError receives it.
package com.facebook.ads;

/**
 * Carries no code or message, unlike the SDK's AdError.
 */
public class AdError {
}
