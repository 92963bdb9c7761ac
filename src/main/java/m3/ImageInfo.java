package m3;

import android.media.ExifInterface;

import java.io.IOException;

/** What an image's metadata tells: where it was taken, as a pair of latitude and longitude, or null. */
public final class ImageInfo {
    public final g5.e_2 b;

    public ImageInfo(g5.e_2 location) {
        b = location;
    }

    public static ImageInfo load(String path) throws IOException {
        float[] latLong = new float[2];
        boolean located = new ExifInterface(path).getLatLong(latLong);
        return new ImageInfo(located ? new g5.e_2((double) latLong[0], (double) latLong[1]) : null);
    }
}
