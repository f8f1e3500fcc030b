/*
 * Immutable parcelable record holding a ConnectionHeader, two flags, a version and two int arrays.
 * writeToParcel lays the fields out under field ids 1 to 6 inside one enclosing header.
 * ConnectionInfoCreator reads them back by the same ids, so the ids must match in both classes.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.BaseParcelable;
import util.AdCounter;

public final class ConnectionInfo extends BaseParcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR;
    public final ConnectionHeader header;
    public final boolean enabled;
    public final boolean active;
    public final int[] ids;
    public final int version;
    public final int[] extras;

    static {
        CREATOR = (Parcelable.Creator) new ConnectionInfoCreator();
    }

    public ConnectionInfo(final ConnectionHeader header, final boolean enabled, final boolean active,
            final int[] ids, final int version, final int[] extras) {
        this.header = header;
        this.enabled = enabled;
        this.active = active;
        this.ids = ids;
        this.version = version;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The enclosing header is opened first and closed last with its saved start, after every
        // field is written.
        final int start = AdCounter.beginHeader(parcel, 20293);
        AdCounter.writeParcelable(parcel, 1, this.header, flags);
        AdCounter.writeBoolean(parcel, 2, this.enabled);
        AdCounter.writeBoolean(parcel, 3, this.active);
        final int[] ids = this.ids;
        // A null array writes no field 4 at all, so the reader leaves ids null; extras under field
        // 6 works the same way.
        if (ids != null) {
            final int s = AdCounter.beginHeader(parcel, 4);
            parcel.writeIntArray(ids);
            AdCounter.finishHeader(parcel, s);
        }
        AdCounter.writeInt(parcel, 5, this.version);
        final int[] extras = this.extras;
        if (extras != null) {
            final int s2 = AdCounter.beginHeader(parcel, 6);
            parcel.writeIntArray(extras);
            AdCounter.finishHeader(parcel, s2);
        }
        AdCounter.finishHeader(parcel, start);
    }
}
