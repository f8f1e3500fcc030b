package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pribezo.herbalhealthcare.R;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * A dialog button click listener.
 */
public final class SelectLanguageClickListener implements View.OnClickListener {
    /**
     * The selection and position holders are read at click time, so the listener sees the latest
     * choice rather than the one at construction.
     */
    public final ObjectRef selection;
    public final AlertDialog dialog;
    public final SharedPreferences.Editor editor;
    public final IntRef selectedPos;
    public final Context context;
    public final String description;

    /**
     * Creates a new instance of {@link SelectLanguageClickListener}.
     * @param selection Reference to the currently selected item.
     * @param dialog The dialog that is dismissed once a language is selected.
     * @param editor Shared preferences editor that will be used.
     * @param selectedPos The currently selected position reference.
     * @param context Android context to use.
     * @param description Description text to use.
     */
    public SelectLanguageClickListener(ObjectRef selection, AlertDialog dialog, SharedPreferences.Editor editor, IntRef selectedPos, Context context, String description) {
        this.selection = selection;
        this.dialog = dialog;
        this.editor = editor;
        this.selectedPos = selectedPos;
        this.context = context;
        this.description = description;
    }

    @Override
    public final void onClick(View v) {

        // A null selection means nothing was chosen. The dialog stays open and a long toast asks
        // for a choice.
        if (selection.element != null) {
            dialog.dismiss();
            // The selected position is stored as the language value and is also passed as the
            // language identifier.
            editor.putInt("language", selectedPos.element);
            // commit() writes synchronously, so the language is saved before translation opens.
            editor.commit();
            AppUtils.openTranslate(selectedPos.element, context, description);
            return;
        }
        Toast.makeText(context, context.getString(R.string.msgNoLangSelect), Toast.LENGTH_LONG).show();
    }
}
