package app.metadata;

import app.emojidata.EmojiMetadata;
import app.exif.ExifReader;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import y4.f;

/** Gets the loaded emoji metadata or the failure; also reads EXIF values as the file properties show them. */
public interface MetadataCallback {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable throwable);

    /** The original date, else the date, else the given fallback. */
    static f getDateTime(ExifReader exif, f fallback) {
        for (String tag : new String[]{"DateTimeOriginal", "DateTime"}) {
            String text = getString(exif, tag);
            if (text != null) {
                try {
                    LocalDateTime dateTime = LocalDateTime.parse(text, DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss"));
                    return new f(dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                } catch (DateTimeParseException ignored) {
                }
            }
        }
        return fallback;
    }

    static String getString(ExifReader exif, String tag) {
        String value = exif.getAttribute(tag);
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }

    static Double getDouble(ExifReader exif, String tag) {
        double value = exif.getAttributeDouble(tag, Double.NaN);
        return Double.isNaN(value) ? null : value;
    }
}
