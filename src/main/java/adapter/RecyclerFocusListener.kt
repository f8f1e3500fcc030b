/*
 * On gaining focus, the list passes it to its first laid-out child. After scrolling, that child
 * need not be adapter position 0.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Television: focus given to the list passes on to its first row.
 */
class RecyclerFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        val list = v as RecyclerView
        if (hasFocus && list.childCount > 0) {
            list.getChildAt(0).requestFocus()
        }
    }
}
