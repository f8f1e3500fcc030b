/*
 * Unchecked error for a fragment being reused; the message names the fragment and its earlier ID.
 */
package app.background

import androidx.fragment.app.Fragment

class FragmentReuseException(fragment: Fragment, previousFragmentId: String):
    FragmentException(
        fragment,
        "Attempting to reuse fragment $fragment with previous ID $previousFragmentId"
    )
