/*
 * The two arrays pair by index, so index 2 gives Chinese and zh-CN. A language must be added or
 * removed at the same position in both, which now hold 24 entries each.
 */
package util

/**
 * The languages offered for translation: their names and the translate page's codes, in one order.
 */
object Constants {
    @JvmField
    val languageNames = arrayOf(
        "Arabic", "Bengali", "Chinese", "Dutch", "French", "German", "Gujarati", "Hindi",
        "Indonesian", "Italian", "Japanese", "Kannada", "Korean", "Malayalam", "Marathi",
        "Nepali", "Portuguese", "Punjabi", "Russian", "Spanish", "Tamil", "Telugu", "Turkish", "Urdu"
    )

    @JvmField
    val languageCodes = arrayOf(
        "ar", "bn", "zh-CN", "nl", "fr", "de", "gu", "hi",
        "id", "it", "ja", "kn", "ko", "ml", "mr",
        "ne", "pt", "pa", "ru", "es", "ta", "te", "tr", "ur"
    )
}
