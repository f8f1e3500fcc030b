package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog button on click listener
 */
public final class CustomAlertClickListener implements View.OnClickListener {
    public final CustomAlertCallback callback;
    public final AlertDialog dialog;

    /**
     * Creates a new instance of {@link CustomAlertClickListener}.
     * @param dialog Alert dialog that is dismissed on click
     * @param callback Callback that will be invoked once the alert is dismissed.
     */
    public CustomAlertClickListener(AlertDialog dialog, CustomAlertCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Dismissed before the callback runs, so the dialog is closed even if the callback throws.
        dialog.dismiss();
        callback.onCancel();
    }
}
