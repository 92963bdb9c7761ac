package com.onemagic.files.util;

import android.os.Parcelable;

/** A saved state kept in a Bundle under its class name. */
public interface ParcelableState extends Parcelable {
}
