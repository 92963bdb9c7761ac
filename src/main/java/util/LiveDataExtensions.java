package util;

import androidx.lifecycle.H_2;

/** Reads a LiveData that always holds a value. */
public final class LiveDataExtensions {
    public static Object getValueCompat(H_2 liveData) {
        return liveData.getValue();
    }
}
