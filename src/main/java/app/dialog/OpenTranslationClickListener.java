package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pribezo.herbalhealthcare.R;
import com.pribezo.herbalhealthcare.activity.TransletActivity;


/**
 * A dialog button click listener.
 */
public final class OpenTranslationClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final String description;
    public final Context context;
    public final int language;

    /**
     * Creates a new instance of {@link OpenTranslationClickListener}.
     * @param language Target language identifier that will be used.
     * @param context Android context to use.
     * @param dialog Alert dialog that is dismissed on click.
     * @param description Description that will be used.
     */
    public OpenTranslationClickListener(int language, Context context, AlertDialog dialog, String description) {
        this.dialog = dialog;
        this.description = description;
        this.context = context;
        this.language = language;
    }

    @Override
    public final void onClick(View v) {
        // Dismissed outside the try, so the dialog closes even when starting the activity fails.
        dialog.dismiss();

        try {
            // Tabs are removed from the description before it becomes the "desc" extra.
            String replace = description.replace("\t", "");
            Intent intent = new Intent(context, TransletActivity.class);
            intent.putExtra("desc", replace);
            intent.putExtra("language", language);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, context.getString(R.string.msgNotFound), Toast.LENGTH_LONG).show();
        }
    }
}
