package geometry;

/** The bounds an animation runs between. */
public class Bounds {
}
