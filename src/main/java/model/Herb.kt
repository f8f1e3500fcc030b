/*
 * Serializable, so a Herb can travel as an Intent or Bundle extra. Every field starts null.
 */
package model

import java.io.Serializable

/**
 * One herb, remedy or tip of a content file: its name, short text and HTML page.
 */
class Herb : Serializable {
    @JvmField
    var name: String? = null

    @JvmField
    var description: String? = null

    @JvmField
    var content: String? = null
}
