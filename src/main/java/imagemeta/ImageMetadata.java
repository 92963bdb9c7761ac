/*
 * Holds an image's metadata values as public final fields, set once by the constructor. Numeric
 * values are boxed, so a missing one is null rather than zero.
 */
package imagemeta;

import app.tuples.ValuePair;
import y4.f;

/** An image's EXIF metadata; each part is null when the image lacks it. */
public final class ImageMetadata {
    public final f dateTime;
    public final ValuePair location;
    public final Double altitude;
    public final String make;
    public final String model;
    public final Double fNumber;
    public final Double shutterSpeed;
    public final Double focalLength;
    public final Integer iso;
    public final String software;
    public final String description;
    public final String artist;
    public final String copyright;

    /**
     * Stores each argument as given, with no checks, so any field may be null and callers must
     * test each one before use.
     */
    public ImageMetadata(f dateTime, ValuePair location, Double altitude, String make, String model, Double fNumber,
                         Double shutterSpeed, Double focalLength, Integer iso, String software, String description,
                         String artist, String copyright) {
        this.dateTime = dateTime;
        this.location = location;
        this.altitude = altitude;
        this.make = make;
        this.model = model;
        this.fNumber = fNumber;
        this.shutterSpeed = shutterSpeed;
        this.focalLength = focalLength;
        this.iso = iso;
        this.software = software;
        this.description = description;
        this.artist = artist;
        this.copyright = copyright;
    }
}
