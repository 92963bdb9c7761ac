// Stand-in for androidx ExifInterface's ExifAttribute: a number or rational ("num/den") as the platform gives it.
package app.exif;

import java.nio.ByteOrder;

public final class ExifTag {
    private final String value;

    public ExifTag(String value) {
        this.value = value;
    }

    public double getDoubleValue(ByteOrder byteOrder) {
        int slash = value.indexOf('/');
        if (slash < 0) {
            return Double.parseDouble(value);
        }
        return Double.parseDouble(value.substring(0, slash)) / Double.parseDouble(value.substring(slash + 1));
    }
}
