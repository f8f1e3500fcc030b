/*
 * Unchecked error for a fragment added through a fragment tag; the message names the fragment and
 * its target container.
 */
package app.background

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentTagException(fragment: Fragment, container: ViewGroup):
    FragmentException(fragment, "Attempting to use <fragment> tag to add fragment $fragment to container $container")
