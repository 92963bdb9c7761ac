// Stand-in for asn-one's ASN1Object (shrunk name Y1.b_2), wrapping the real object.
package Y1;

import com.hierynomus.asn1.types.ASN1Object;

public class b_2 {
    public final ASN1Object object;
    /** tag */
    public final f c;

    public b_2(ASN1Object object) {
        this.object = object;
        this.c = new f(object.getTag());
    }
}
