/*
 * Input filter for text fields that removes characters of type SURROGATE or OTHER_SYMBOL from
 * typed or pasted text and leaves all other characters as they are.
 */
package app.dialog

import android.text.InputFilter
import android.text.Spanned

// Drops the surrogate (emoji) and other symbol characters from the input and keeps the rest
class EmojiFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // kept stays null until the first rejected character, and returning null tells Android to
        // accept the source unchanged. Otherwise "a😀b" becomes "ab".
        var kept: StringBuilder? = null
        for (index in start until end) {
            val type = Character.getType(source[index])
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                if (kept == null) kept = StringBuilder(source.subSequence(start, index))
            } else kept?.append(source[index])
        }
        return kept?.toString()
    }
}
