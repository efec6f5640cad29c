/*
 * Parcel factory for AdjustParams: single objects come from the Parcel constructor, and arrays are
 * created with every slot null.
 */
package app.point.camera.common;

import android.os.Parcel;
import android.os.Parcelable;

final class AdjustParamsCreator implements Parcelable.Creator<AdjustParams> {

    @Override
    public AdjustParams createFromParcel(Parcel parcel) {
        return new AdjustParams(parcel);
    }

    @Override
    public AdjustParams[] newArray(int size) {
        return new AdjustParams[size];
    }
}
