package U3;

/** An adapter of the app's own lists that a drag-and-drop wrapper can hold. */
public abstract class o_2 extends t0.G_2 {
}
