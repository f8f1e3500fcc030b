package app.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.listeners.BaseAdActivity;

/**
 * A dialog button click listener
 */
public final class ShowInfoClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Context context;
    public final String description;
    public final int languageId;

    /**
     * Creates a new instance of {@link ShowInfoClickListener}.
     * @param languageId Language identifier of the current language.
     * @param context Android context
     * @param dialog Alert dialog that is dismissed on click.
     * @param description Text content of the description to use.
     */
    public ShowInfoClickListener(int languageId, BaseAdActivity context, AlertDialog dialog, String description) {
        // The argument order differs from SaveClickListener: languageId comes first and dialog
        // third.
        this.dialog = dialog;
        this.context = context;
        this.description = description;
        this.languageId = languageId;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before AppUtils.openTranslate is called, so it is closed even if
        // that call throws.
        dialog.dismiss();
        AppUtils.openTranslate(languageId, context, description);
    }
}
