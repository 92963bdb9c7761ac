/*
 * Rebuilds ExtendableSavedState objects from a Parcel, whatever kind the creator was built with,
 * and sizes arrays of that type.
 */
package D;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.ExtendableSavedState;

/** The parcel creators of the app's saved states, picked by kind (4: ExtendableSavedState). */
public final class h_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new ExtendableSavedState(parcel, loader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The one-argument form delegates with a null class loader, so both forms yield the same
        // type.
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new ExtendableSavedState[size];
    }
}
