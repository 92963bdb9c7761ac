package com.onemagic.files.fileproperties;

import android.os.Parcel;
import android.os.Parcelable;

/** The arguments of a file properties tab: the file's path. */
public abstract class PathArgs implements Parcelable {
    public final String pathString;

    protected PathArgs(String path) {
        this.pathString = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pathString);
    }
}
