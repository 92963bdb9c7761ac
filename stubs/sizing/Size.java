// Stand-in for Coil's Size: each side a pixel count or UndefinedDimension.
package sizing;

public final class Size {
    public final Object width;
    public final Object height;

    public Size(Object width, Object height) {
        this.width = width;
        this.height = height;
    }
}
