// Stand-in for asn-one's ASN1Serializer (shrunk name C2.a_2), handing on to the real serializer.
package C2;

import com.hierynomus.asn1.ASN1OutputStream;
import com.hierynomus.asn1.ASN1Serializer;
import com.hierynomus.asn1.encodingrules.ASN1Encoder;

import java.io.IOException;
import java.io.OutputStream;

public class a_2 {
    public final ASN1Serializer serializer;
    public final ASN1Encoder encoder;

    public a_2(ASN1Serializer serializer, ASN1Encoder encoder) {
        this.serializer = serializer;
        this.encoder = encoder;
    }

    /** serialize */
    public void H(Object object, OutputStream out) throws IOException {
        serializer.serialize(((Y1.b_2) object).object, new ASN1OutputStream(encoder, out));
    }

    /** serializedLength */
    public int P(Object object) throws IOException {
        return serializer.serializedLength(((Y1.b_2) object).object);
    }
}
