// Stand-in for dcerpc's Unmarshallable; the real PacketInput drives it through an h7.b_2.
package b4;

import com.rapid7.client.dcerpc.io.PacketInput;
import com.rapid7.client.dcerpc.io.ndr.Unmarshallable;

import java.io.IOException;

public interface b_2 extends Unmarshallable {
    void a(h7.b_2 in) throws IOException;

    void b(h7.b_2 in) throws IOException;

    void c(h7.b_2 in) throws IOException;

    @Override
    default void unmarshalPreamble(PacketInput in) throws IOException {
        b((h7.b_2) in);
    }

    @Override
    default void unmarshalEntity(PacketInput in) throws IOException {
        c((h7.b_2) in);
    }

    @Override
    default void unmarshalDeferrals(PacketInput in) throws IOException {
        a((h7.b_2) in);
    }
}
