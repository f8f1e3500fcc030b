/*
 * On key-down, focus moves to the first laid-out child only while no row holds focus. The event is
 * consumed only if that request succeeds; key-up always passes through.
 */
package adapter

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Television: a D-pad press while the list itself holds focus moves it into the first row.
 */
class RecyclerKeyListener(val recyclerView: RecyclerView) : View.OnKeyListener {
    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && recyclerView.focusedChild == null && recyclerView.childCount > 0) {
            return recyclerView.getChildAt(0).requestFocus()
        }
        return false
    }
}
