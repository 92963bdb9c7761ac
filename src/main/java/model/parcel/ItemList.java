/*
 * Parcelable list of TrackInfo items. writeToParcel writes the list with writeTypedList, and the
 * Parcel constructor rebuilds it with createTypedArrayList and TrackInfo.CREATOR, so both
 * directions use the typed-list format.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import java.util.ArrayList;

public final class ItemList implements Parcelable {
	public final ArrayList items;

	public ItemList() {
		this.items = new ArrayList();
	}

	@Override public final int describeContents () {
		return 0;
	}

	public static final Creator<ItemList> CREATOR = new ParcelCreator(20);

	@Override public final void writeToParcel (Parcel target, int flags) {
		target.writeTypedList(this.items);
	}

	public ItemList (Parcel source) {
		this.items = source.createTypedArrayList(TrackInfo.CREATOR);
	}
}
