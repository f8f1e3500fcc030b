package app.listeners;

import android.app.Dialog;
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
        Dialog dialog = this.dialog;
        MainActivity activity = this.activity;
        int i = MainActivity.ZERO;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The dialog is dismissed first, so it is already gone even if a null preferences or
        // editor makes the rest of this method throw.
        dialog.dismiss();
        String name = activity.getTipsData().description;
        Intrinsics.checkNotNull(name);
        SharedPreferences sharedPreferences = activity.shar;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shar");
            throw null;
        }
        // Uses 200 when no language is saved, the same default as the other translate entry
        // points.
        int language = sharedPreferences.getInt("language", 200);
        SharedPreferences.Editor editor = activity.sha;
        if (editor != null) {
            AppUtils.showTranslateDialog(activity, name, language, editor);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sha");
            throw null;
        }
    }
}
