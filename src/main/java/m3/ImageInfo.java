package m3;

/** What an image's metadata tells: where it was taken, as a pair of latitude and longitude, or null. */
public final class ImageInfo {
    public final g5.e_2 location;

    public ImageInfo(g5.e_2 location) {
        this.location = location;
    }
}
