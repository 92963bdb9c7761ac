/*
 * Pairs an image's Size with its ImageMetadata in final fields that the constructor sets once.
 */
package app.media2;

import android.util.Size;

import imagemeta.ImageMetadata;

public final class ImageInfo {
	public final Size size;
	public final ImageMetadata metadata;

	public ImageInfo(Size size, ImageMetadata metadata) {
		this.size = size;
		this.metadata = metadata;
	}
}
