package app.listeners;

import android.view.View;

import com.pribezo.herbalhealthcare.activity.HerbsDetailActivity;

/**
 * Returning true marks every long press as handled, so nothing else reacts to it.
 */
public final class ConsumeLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        int i = HerbsDetailActivity.DEFAULT_VALUE;
        return true;
    }
}
