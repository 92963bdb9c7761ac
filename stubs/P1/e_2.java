// Stand-in for Guava's LittleEndianDataInputStream as PacketInput holds it; reads through that input.
package P1;

import com.rapid7.client.dcerpc.io.PacketInput;

import java.io.IOException;

public class e_2 {
    public final PacketInput in;

    public e_2(PacketInput in) {
        this.in = in;
    }

    public int readUnsignedShort() throws IOException {
        return in.readUnsignedShort();
    }
}
