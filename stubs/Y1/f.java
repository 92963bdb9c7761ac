// Stand-in for asn-one's ASN1Tag (shrunk name Y1.f), wrapping the real tag.
package Y1;

import com.hierynomus.asn1.types.ASN1Tag;

public class f {
    /** An ASN1TagClass or ASN1Encoding by its value. */
    public static final class Value {
        public final int c;

        Value(int c) {
            this.c = c;
        }
    }

    public final ASN1Tag tag;
    /** asn1TagClass */
    public final Value a;
    /** tag number */
    public final int b;
    /** asn1Encoding */
    public final Value d;

    public f(ASN1Tag tag) {
        this.tag = tag;
        this.a = new Value(tag.getAsn1TagClass().getValue());
        this.b = tag.getTag();
        this.d = new Value(tag.getAsn1Encoding().getValue());
    }

    /** newSerializer */
    public C2.a_2 d(F1.e_2 encoder) {
        return new C2.a_2(tag.newSerializer(encoder), encoder);
    }
}
