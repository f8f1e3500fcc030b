/*
 * ATTRS is the generated array itself, not a copy of R.styleable's.
 */
package res;

import com.pribezo.herbalhealthcare.R;

/**
 * The attributes ComparativeRelativeLayout reads: preferWidth, useOffset, offset, in that order.
 */
public final class ComparativeRelativeLayoutStyleable {
    public static final int[] ATTRS = R.styleable.ComparativeRelativeLayout;
}
