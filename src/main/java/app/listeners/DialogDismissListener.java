package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.pribezo.herbalhealthcare.activity.MainActivity;

/**
 * Closes the dialog it was built with. The clicked view is ignored, so any button can use it.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int i = MainActivity.ZERO;
        dialog.dismiss();
    }
}
