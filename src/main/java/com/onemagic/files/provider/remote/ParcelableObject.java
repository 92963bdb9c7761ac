/*
 * Wraps one arbitrary value so that it can travel in an Android Parcel, where writeValue records
 * the value's type together with its data. Only types that Parcel.writeValue supports can be
 * written; any other type fails with a RuntimeException when the parcel is written.
 */
package com.onemagic.files.provider.remote;

import android.os.Parcel;
import android.os.Parcelable;

/** A value handed to the remote file system service. */
public final class ParcelableObject implements Parcelable {
    public static final Creator<ParcelableObject> CREATOR = new Creator<ParcelableObject>() {
        @Override
        public ParcelableObject createFromParcel(Parcel source) {
            // This class's own loader is given so that Parcelable values of the program's own
            // classes can be resolved when the parcel is read.
            return new ParcelableObject(source.readValue(ParcelableObject.class.getClassLoader()));
        }

        @Override
        public ParcelableObject[] newArray(int size) {
            return new ParcelableObject[size];
        }
    };

    private final Object value;

    public ParcelableObject(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(value);
    }
}
