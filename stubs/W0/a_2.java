// Stand-in for coil's Dimension.Pixels (shrunk name W0.a_2).
package W0;

public final class a_2 extends n6.o_2 {
    public final int px;

    public a_2(int px) {
        this.px = px;
    }
}
