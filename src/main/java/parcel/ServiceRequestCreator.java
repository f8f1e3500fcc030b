/*
 * Writes and reads a ServiceRequest in a parcel as numbered fields inside one enclosing header.
 * writeGetServiceRequest emits fields under ids 1 to 8 and 10 to 15. createFromParcel reads fields
 * up to the header's end, assigns each by its id and keeps defaults for the ones that are absent.
 * The ids in both methods must agree for a value to survive the round trip.
 */
package parcel;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import feature.ApiFeature;
import parcelio.ParcelReader;
import util.AdCounter;

public final class ServiceRequestCreator implements Parcelable.Creator {
    /**
     * n is the parcel flags value, passed on to the nested typed array and parcelable writes.
     */
    public static void writeGetServiceRequest(final ServiceRequest request, final Parcel parcel, final int n) {
        // The header opened here is closed only after field 15, so every field sits inside it.
        final int start = AdCounter.beginHeader(parcel, 20293);
        AdCounter.writeInt(parcel, 1, request.version);
        AdCounter.writeInt(parcel, 2, request.serviceId);
        AdCounter.writeInt(parcel, 3, request.clientVersion);
        AdCounter.writeString(parcel, 4, request.packageName);
        AdCounter.writeBinder(parcel, 5, request.binder);
        AdCounter.writeTypedArray(parcel, 6, request.scopes, n);
        AdCounter.writeBundle(parcel, 7, request.extras);
        AdCounter.writeParcelable(parcel, 8, request.account, n);
        // Ids jump from 8 to 10, so an incoming field 9 reaches the reader's default case and is
        // skipped.
        AdCounter.writeTypedArray(parcel, 10, request.features, n);
        AdCounter.writeTypedArray(parcel, 11, request.apiFeatures, n);
        AdCounter.writeBoolean(parcel, 12, request.enabled);
        AdCounter.writeInt(parcel, 13, request.code);
        AdCounter.writeBoolean(parcel, 14, request.secondaryEnabled);
        AdCounter.writeString(parcel, 15, request.tag);
        AdCounter.finishHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readHeaderEnd(parcel);
        // Absent fields keep these defaults: the default scope and feature arrays, a new empty
        // Bundle, nulls for strings, binder and account, and zero or false for the rest.
        Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
        Bundle extras = new Bundle();
        ApiFeature[] features = ServiceRequest.DEFAULT_FEATURES;
        // apiFeatures starts as the same array reference as features, so both stay
        // ServiceRequest.DEFAULT_FEATURES unless field 10 or 11 arrives.
        ApiFeature[] apiFeatures = features;
        String packageName = null;
        IBinder binder = null;
        Account account = null;
        String tag = null;
        int version = 0;
        int serviceId = 0;
        int clientVersion = 0;
        boolean enabled = false;
        int code = 0;
        boolean secondaryEnabled = false;
        while (parcel.dataPosition() < end) {
            final int fieldHeader = parcel.readInt();
            // Masking keeps the low 16 bits as the field id; for example, a header of 0x0004000D
            // masks to 13 and sets code.
            switch ('\uffff' & fieldHeader) {
                default: {
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    continue;
                }
                case 15: {
                    tag = ParcelReader.readString(parcel, fieldHeader);
                    continue;
                }
                case 14: {
                    secondaryEnabled = ParcelReader.readBoolean(parcel, fieldHeader);
                    continue;
                }
                case 13: {
                    code = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 12: {
                    enabled = ParcelReader.readBoolean(parcel, fieldHeader);
                    continue;
                }
                case 11: {
                    apiFeatures = ParcelReader.readTypedArray(parcel, fieldHeader, ApiFeature.CREATOR);
                    continue;
                }
                case 10: {
                    features = ParcelReader.readTypedArray(parcel, fieldHeader, ApiFeature.CREATOR);
                    continue;
                }
                case 8: {
                    account = ParcelReader.readParcelable(parcel, fieldHeader, Account.CREATOR);
                    continue;
                }
                case 7: {
                    extras = ParcelReader.readBundle(parcel, fieldHeader);
                    continue;
                }
                case 6: {
                    scopes = ParcelReader.readTypedArray(parcel, fieldHeader, Scope.CREATOR);
                    continue;
                }
                case 5: {
                    binder = ParcelReader.readBinder(parcel, fieldHeader);
                    continue;
                }
                case 4: {
                    packageName = ParcelReader.readString(parcel, fieldHeader);
                    continue;
                }
                case 3: {
                    clientVersion = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 2: {
                    serviceId = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
                case 1: {
                    version = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field id order from 1 to 15 without 9, matching the order
        // writeGetServiceRequest writes them.
        return new ServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account,
                features, apiFeatures, enabled, code, secondaryEnabled, tag);
    }

    @Override
    public final Object[] newArray(final int n) {
        // Array factory that the Parcelable.Creator contract requires for ServiceRequest arrays.
        return new ServiceRequest[n];
    }
}
