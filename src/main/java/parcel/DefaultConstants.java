/*
 * Holds UNSET_FLAG, set to zero in the static initializer.
 */
package parcel;

public final class DefaultConstants extends Options.Base {
    public static final int UNSET_FLAG;

    static {
        UNSET_FLAG = 0;
    }
}
