/*
 * One Creator serves two Parcelable types, chosen by the kind fixed at construction. Kind 19 reads
 * a TrackInfo; any other kind reads an ItemList.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import model.parcel.ItemList;
import model.parcel.TrackInfo;

/** The Parcelable creators, picked by kind. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 19:
                // The three strings are read in order, which must match the order they were
                // written; the fourth argument is always null.
                return new TrackInfo(in.readString(), in.readString(), in.readString(), null);
            default:
                return new ItemList(in);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 19:
                return new TrackInfo[size];
            default:
                return new ItemList[size];
        }
    }
}
