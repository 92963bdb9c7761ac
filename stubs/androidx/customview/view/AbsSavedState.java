// Stand-in for androidx customview AbsSavedState.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    public final Parcelable superState;

    /**
     * A null super state is kept here, unlike androidx, which throws.
     */
    public AbsSavedState(Parcelable superState) {
        this.superState = superState;
    }

    public AbsSavedState(Parcel parcel, ClassLoader loader) {
        this.superState = parcel.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
    }
}
