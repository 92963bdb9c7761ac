// Stand-in for androidx ExifInterface, on the platform android.media.ExifInterface.
package app.exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public final class ExifReader {
    public final ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
    private final ExifInterface exif;

    public ExifReader(InputStream input) throws IOException {
        exif = new ExifInterface(input);
    }

    public double[] getLatLong() {
        float[] latLong = new float[2];
        // Coordinates pass through float here, unlike androidx's getLatLong, which computes and
        // returns doubles.
        return exif.getLatLong(latLong) ? new double[]{latLong[0], latLong[1]} : null;
    }

    public ExifTag getTag(String tag) {
        String value = exif.getAttribute(tag);
        return value != null ? new ExifTag(value) : null;
    }

    /** The platform names androidx's PhotographicSensitivity (0x8827) ISOSpeedRatings. */
    public int getAttributeInt(int defaultValue, String tag) {
        return exif.getAttributeInt(tag.equals("PhotographicSensitivity") ? ExifInterface.TAG_ISO_SPEED_RATINGS : tag, defaultValue);
    }

    public String getAttribute(String tag) {
        return exif.getAttribute(tag);
    }

    public double getAttributeDouble(String tag, double defaultValue) {
        return exif.getAttributeDouble(tag, defaultValue);
    }
}
