// Stand-in for dcerpc's NDR Alignment, handing on to the real one.
package b4;

import com.rapid7.client.dcerpc.io.ndr.Alignment;

public final class a_2 {
    public static final a_2 TWO = new a_2(Alignment.TWO);
    public static final a_2 FOUR = new a_2(Alignment.FOUR);

    public final Alignment alignment;

    private a_2(Alignment alignment) {
        this.alignment = alignment;
    }
}
