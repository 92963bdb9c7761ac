/*
 * Parcelable holder of a track's title, artist, album and cover art. writeToParcel writes the
 * title, artist and album strings in that order, so a reader must take them back in the same
 * order. The no-argument constructor leaves every field null for such a reader to fill.
 */
package model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import artwork.CoverArt;

import creators.ParcelCreator;

public final class TrackInfo implements Parcelable {
	public String artist;
	public String title;
	public String album;
	public CoverArt cover;

	public TrackInfo (String title, String artist, String album, CoverArt cover) {
		this.title = title;
		this.artist = artist;
		this.album = album;
		this.cover = cover;
	}

	@Override public final int describeContents () {
		return 0;
	}

	public static final Creator<TrackInfo> CREATOR = new ParcelCreator(19);

	@Override public final void writeToParcel (Parcel target, int flags) {
		target.writeString(this.title);
		target.writeString(this.artist);
		target.writeString(this.album);
	}

	public TrackInfo () {}
}
