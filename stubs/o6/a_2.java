// Stand-in for sshj's AbstractSignature (shrunk names), handing on to a real sshj Signature.
package o6;

import java.lang.reflect.Field;

import net.schmizz.sshj.signature.AbstractSignature;
import net.schmizz.sshj.signature.Signature;

public class a_2 {
    public final Signature real;
    public final java.security.Signature signature;
    public final String signatureName;

    public a_2(Signature real) {
        this.real = real;
        this.signatureName = real.getSignatureName();
        try {
            Field f = AbstractSignature.class.getDeclaredField("signature");
            f.setAccessible(true);
            this.signature = (java.security.Signature) f.get(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void update(byte[] data, int len) {
        real.update(data, 0, len);
    }

    public byte[] encode(byte[] sig) {
        return real.encode(sig);
    }
}
