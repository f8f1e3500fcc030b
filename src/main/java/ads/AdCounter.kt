/*
 * One process-wide counter with no reset of its own. codes is Constants.languageCodes itself.
 */
package ads

import util.Constants

/**
 * Counts category and herb opens between interstitials; codes are the translate page's languages.
 */
object AdCounter {
    @JvmField
    var count = 0

    @JvmField
    val codes = Constants.languageCodes
}
