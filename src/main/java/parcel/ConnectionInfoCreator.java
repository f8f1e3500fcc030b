/*
 * Rebuilds a ConnectionInfo from a parcel written by ConnectionInfo.writeToParcel. It reads the
 * enclosing header's end position, then reads fields until the parcel position reaches that end,
 * assigning each one by its id. Fields that never appear keep their defaults, and a repeated id
 * overwrites the earlier value.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readHeaderEnd(parcel);
        // Defaults when a field is absent: zero version, null arrays, a null header and false
        // flags.
        int version = 0;
        int[] ids = null;
        int[] extras = null;
        ConnectionHeader header = null;
        boolean enabled = false;
        boolean active = false;
        while (parcel.dataPosition() < end) {
            final int fieldHeader = parcel.readInt();
            // The low 16 bits of the field header give the field id; any id other than 1 to 6 goes
            // through skipUnknownField.
            switch ('\uffff' & fieldHeader) {
                default: {
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    continue;
                }
                case 6: {
                    final int size = ParcelReader.readSize(parcel, fieldHeader);
                    final int dataPosition = parcel.dataPosition();
                    // A zero-size field leaves extras null without reading any array data.
                    if (size == 0) {
                        extras = null;
                        continue;
                    }
                    extras = parcel.createIntArray();
                    // Moving to the field start plus its size puts the position at the field's
                    // end, whatever createIntArray consumed; for example, a 12-byte field starting
                    // at 100 resumes the loop at 112.
                    parcel.setDataPosition(dataPosition + size);
                    continue;
                }
                case 5: {
                    version = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 4: {
                    final int size = ParcelReader.readSize(parcel, fieldHeader);
                    final int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        ids = null;
                        continue;
                    }
                    ids = parcel.createIntArray();
                    parcel.setDataPosition(dataPosition + size);
                    continue;
                }
                case 3: {
                    active = ParcelReader.readBoolean(parcel, fieldHeader);
                    continue;
                }
                case 2: {
                    enabled = ParcelReader.readBoolean(parcel, fieldHeader);
                    continue;
                }
                case 1: {
                    header = ParcelReader.readParcelable(parcel, fieldHeader, ConnectionHeader.CREATOR);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionInfo(header, enabled, active, ids, version, extras);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new ConnectionInfo[n];
    }
}
