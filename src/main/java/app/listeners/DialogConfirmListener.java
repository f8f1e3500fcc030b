/*
 * Closes its dialog and opens the translate dialog for the main screen's current tip, using the
 * stored language and the screen's preference editor; it matches mode 0 of DialogActionListener.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import com.pribezo.herbalhealthcare.activity.MainActivity;

public final class DialogConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final MainActivity activity;

    public DialogConfirmListener(AlertDialog dialog, MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        dialog.dismiss();
        String description = activity.getTipsData().description;
        // Throws when the current tip has no description, after the dialog has already been
        // dismissed.
        Intrinsics.checkNotNull(description);
        SharedPreferences sharedPreferences = activity.shar;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shar");
            throw null;
        }
        // The language falls back to 200 when none has been saved.
        int language = sharedPreferences.getInt("language", 200);
        SharedPreferences.Editor editor = activity.sha;
        if (editor != null) {
            AppUtils.showTranslateDialog(activity, description, language, editor);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sha");
            throw null;
        }
    }
}
