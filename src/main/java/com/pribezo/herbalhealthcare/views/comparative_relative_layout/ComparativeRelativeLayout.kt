/*
 * A RelativeLayout that, before measuring, overwrites one measure spec with the other plus an
 * offset. Three styled attributes read in the constructor choose which spec is copied. onMeasure
 * applies that rule and then passes the adjusted specs to RelativeLayout.
 */
package com.pribezo.herbalhealthcare.views.comparative_relative_layout

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import res.ComparativeRelativeLayoutStyleable

class ComparativeRelativeLayout : RelativeLayout {
    private var useOffset = false
    private var offset = 0
    private var preferWidth = true

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, 0) {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            ComparativeRelativeLayoutStyleable.ATTRS,
            0, 0
        )
        // Attribute indices follow ComparativeRelativeLayoutStyleable.ATTRS: 1 sets useOffset, 2
        // sets offset and 0 sets preferWidth. When an attribute is absent the defaults are false,
        // 0 and true.
        useOffset = a.getBoolean(1, useOffset)
        offset = a.getDimensionPixelSize(2, offset)
        preferWidth = a.getBoolean(0, preferWidth)
        a.recycle()
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        // The raw spec ints are compared and the larger one is replaced by the smaller plus
        // offset. Equal specs are left unchanged. With offset 0 and preferWidth, the height spec
        // becomes a copy of the width spec.
        if (useOffset) {
            if (widthMeasureSpec > heightMeasureSpec) {
                widthMeasureSpec = heightMeasureSpec + offset
            } else if (heightMeasureSpec > widthMeasureSpec) {
                heightMeasureSpec = widthMeasureSpec + offset
            }
        } else {
            if (preferWidth) {
                heightMeasureSpec = widthMeasureSpec + offset
            } else {
                widthMeasureSpec = heightMeasureSpec + offset
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
