/*
 * Passes the given MIME types to View.setOnReceiveContentListener with a null listener.
 */
package parcel;

import android.view.View;

public final class ViewContentHelper {
    public static void setReceiveContentMimeTypes(final View view, final String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
