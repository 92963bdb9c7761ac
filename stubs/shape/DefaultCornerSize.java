// Stand-in for Material's AbsoluteCornerSize.
package shape;

public class DefaultCornerSize {
    public final float size;

    public DefaultCornerSize(float size) {
        this.size = size;
    }
}
