// Stand-in for two shrunk classes named C2.a_2: asn-one's ASN1Serializer (handing on to the real serializer)
// and androidx Lifecycle (the observers registered with it).
package C2;

import androidx.lifecycle.z_2;

import com.hierynomus.asn1.ASN1OutputStream;
import com.hierynomus.asn1.ASN1Serializer;
import com.hierynomus.asn1.encodingrules.ASN1Encoder;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final ASN1Serializer serializer;
    public final ASN1Encoder encoder;
    public final List<z_2> observers = new ArrayList<>();

    public a_2(ASN1Serializer serializer, ASN1Encoder encoder) {
        this.serializer = serializer;
        this.encoder = encoder;
    }

    /** A lifecycle. */
    public a_2() {
        this(null, null);
    }

    /** serialize */
    public void H(Object object, OutputStream out) throws IOException {
        serializer.serialize(((Y1.b_2) object).object, new ASN1OutputStream(encoder, out));
    }

    /** serializedLength */
    public int P(Object object) throws IOException {
        return serializer.serializedLength(((Y1.b_2) object).object);
    }

    /** addObserver */
    public void d(z_2 observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /** removeObserver */
    public void F(z_2 observer) {
        observers.remove(observer);
    }
}
