/*
 * Tracks data-preparation progress on the main screen. Each emitted percentage is shown in the
 * category title. When it reaches 100, the preparation service is stopped, the content is
 * revealed, and either the remembered category opens or a random tip is shown.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import model.Category;

import com.pribezo.herbalhealthcare.R;
import com.pribezo.herbalhealthcare.activity.MainActivity;
import com.pribezo.herbalhealthcare.service.MyGetDataService;

public final class DataProgressObserver implements Observer {
    public final MainActivity activity;
    public final Integer index;
    public final Category item;

    public DataProgressObserver(MainActivity activity, Integer index, Category item) {
        this.activity = activity;
        this.index = index;
        this.item = item;
    }

    @Override
    public final void onChanged(Object value) {
        // A null value is not guarded for the text, so the title then ends in "null%"; only the
        // 100 check below tests for null.
        Integer num = (Integer) value;
        activity.getBinding().titleCategoryText.setText(activity.getString(R.string.msgPreparingData) + " " + num + "%");
        // A second emission of 100 repeats every step below.
        if (num != null && num.intValue() == 100) {
            activity.stopService(new Intent(activity, MyGetDataService.class));
            activity.getBinding().contentLayout.setVisibility(View.VISIBLE);
            if (index != null && item != null) {
                // index is only checked for null; its numeric value is never used.
                activity.openCategory(item);
            } else {
                activity.showRandomTip();
            }
        }
    }
}
