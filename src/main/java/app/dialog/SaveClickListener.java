package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.listeners.BaseAdActivity;

/**
 * A dialog button on click listener
 */
public final class SaveClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Context context;
    public final String description;
    public final int languageId;
    /**
     * This listener never commits the editor. It passes it on uncommitted.
     */
    public final SharedPreferences.Editor editor;

    /**
     * Creates a new instance of {@link SaveClickListener}.
     * @param dialog Alert dialog that is dismissed on click
     * @param context Android context
     * @param description Description to be used
     * @param languageId Language identifier
     * @param editor Shared preferences editor
     */
    public SaveClickListener(AlertDialog dialog, BaseAdActivity context, String description, int languageId, SharedPreferences.Editor editor) {
        this.dialog = dialog;
        this.context = context;
        this.description = description;
        this.languageId = languageId;
        this.editor = editor;
    }

    @Override
    public final void onClick(View v) {

        // The dialog is dismissed before AppUtils.showHerbsDialog is called, so this dialog is
        // closed even if that call throws.
        dialog.dismiss();
        AppUtils.showHerbsDialog(context, description, languageId, editor);
    }
}
