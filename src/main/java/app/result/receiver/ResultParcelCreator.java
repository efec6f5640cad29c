/*
 * Parcelable.Creator that rebuilds a ResultParcel through its package-private Parcel constructor
 * and makes typed arrays of the given size.
 */
package app.result.receiver;

import android.os.Parcel;
import android.os.Parcelable;

final class ResultParcelCreator implements Parcelable.Creator<ResultParcel> {
    @Override // android.os.Parcelable.Creator
    public ResultParcel createFromParcel(Parcel in) {
        return new ResultParcel(in);
    }

    @Override // android.os.Parcelable.Creator
    public ResultParcel[] newArray(int size) {
        return new ResultParcel[size];
    }
}
