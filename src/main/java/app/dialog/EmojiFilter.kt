package app.dialog

import android.text.InputFilter
import android.text.Spanned

// Drops the input from its first surrogate (emoji) or other symbol character on
class EmojiFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        for (index in start until end) {
            val type = Character.getType(source[index])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                return source.subSequence(0, index).toString()
            }
        }
        return null
    }
}
