// Stand-in for dcerpc's PacketInput (shrunk names), handing on to the real one.
package h7;

import com.rapid7.client.dcerpc.io.PacketInput;

import java.io.IOException;
import java.io.InputStream;

public class b_2 extends PacketInput {
    public final Object q = new P1.e_2(this);

    public b_2(InputStream in) {
        super(in);
    }

    public void q(b4.a_2 alignment) throws IOException {
        align(alignment.alignment);
    }

    public void s(int n) throws IOException {
        fullySkipBytes(n);
    }

    public long H() throws IOException {
        return readUnsignedInt();
    }
}
