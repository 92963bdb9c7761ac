/*
 * ViewModel that opens an ImageInfoLoader for one path and MIME type when it is constructed, and
 * closes that loader in onCleared when the ViewModel is discarded.
 */
package app.media2;

import androidx.lifecycle.ViewModel;

import app.imageinfo.ImageInfoLoader;

import x4.p_2;

public final class PreviewViewModel extends ViewModel {
	public final ImageInfoLoader reader;

	public PreviewViewModel (p_2 path, String mimeType) {
		super();
		this.reader = new ImageInfoLoader(path, mimeType);
	}

	@Override public final void onCleared () {
		this.reader.close();
	}
}
