// Stand-in for BouncyCastle's NISTObjectIdentifiers (shrunk name U7.b_2).
package U7;

import G7.p_2;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;

public final class b_2 {
    /** id_sha256 */
    public static final p_2 a = new p_2(NISTObjectIdentifiers.id_sha256.getId());
    /** id_sha512 */
    public static final p_2 c = new p_2(NISTObjectIdentifiers.id_sha512.getId());
    /** id_shake128 */
    public static final p_2 k = new p_2(NISTObjectIdentifiers.id_shake128.getId());
    /** id_shake256 */
    public static final p_2 l = new p_2(NISTObjectIdentifiers.id_shake256.getId());
}
