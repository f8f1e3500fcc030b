/*
 * Consumes every long click, so no further long-click handling runs.
 */
package app.listeners;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
