/*
 * Base unchecked exception that carries the offending fragment along with its message.
 */
package app.background

import androidx.fragment.app.Fragment

abstract class FragmentException(@JvmField val fragment: Fragment, message: String): RuntimeException(message)
