/*
 * Saved view state that carries, beside the superclass state, a map from string keys to Bundles.
 * Writing emits the entry count, then all keys as one string array, then all bundles as one typed
 * array; the Parcel constructor reads them back in that order and pairs them by index.
 */
package app.state;

import D.h_2;

import androidx.customview.view.AbsSavedState;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

public final class ExtendableSavedState extends AbsSavedState {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new h_2(4);
    public final SimpleArrayMap states;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Both arrays are sized from this count before reading, because readStringArray and
        // readTypedArray fill a preallocated array whose length must match what was written.
        int size = parcel.readInt();
        String[] keys = new String[size];
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[size];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.states = new SimpleArrayMap(size);
        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], bundles[i]);
        }
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The superclass state goes first, matching the super(parcel, classLoader) read in the
        // constructor.
        super.writeToParcel(parcel, flags);
        SimpleArrayMap map = this.states;
        int size = map.size;
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = (String) map.keyAt(i);
            bundles[i] = (Bundle) map.valueAt(i);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }

    /**
     * A fresh state wrapping the superstate starts with an empty map.
     */
    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        this.states = new SimpleArrayMap(0);
    }
}
