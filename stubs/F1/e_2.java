// Stand-in for asn-one's encoder (shrunk name F1.e_2), on its DER encoder.
package F1;

import com.hierynomus.asn1.encodingrules.der.DEREncoder;

public class e_2 extends DEREncoder {
}
