/*
 * Handles a button in one of two dialogs. Mode 0 treats the payload as the main screen and opens
 * the translate dialog for its current tip; any other mode treats the payload as a retry callback.
 * In both cases the dialog is dismissed first. The payload's type must match the mode, or the cast
 * in onClick throws ClassCastException.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog.AppUtils;
import app.dialog.CustomAlertCallback;
import kotlin.jvm.internal.Intrinsics;

import com.pribezo.herbalhealthcare.activity.MainActivity;

public final class DialogActionListener implements View.OnClickListener {
    // 0 translates the current tip, else runs the custom alert callback
    public final int mode;
    public final AlertDialog dialog;
    public final Object payload;

    public DialogActionListener(AlertDialog dialog, Object payload, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                MainActivity activity = (MainActivity) this.payload;
                // Dismissed before the tip is read, so if the description, shar or sha is missing,
                // the dialog is already closed when the exception is thrown.
                dialog.dismiss();
                String description = activity.getTipsData().description;
                Intrinsics.checkNotNull(description);
                SharedPreferences sharedPreferences = activity.shar;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("shar");
                    throw null;
                }
                // Defaults to 200 when no language has been stored.
                int language = sharedPreferences.getInt("language", 200);
                SharedPreferences.Editor editor = activity.sha;
                if (editor != null) {
                    AppUtils.showTranslateDialog(activity, description, language, editor);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sha");
                    throw null;
                }
            }
            default: {
                CustomAlertCallback callback = (CustomAlertCallback) this.payload;
                // The dialog closes before onRetry runs, so it is already gone if the callback
                // throws or opens another dialog.
                dialog.dismiss();
                callback.onRetry();
            }
        }
    }
}
