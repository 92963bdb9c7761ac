// Stand-in for BouncyCastle's drbg Utils (shrunk name C8.d_2).
package C8;

import java.util.Map;

import org.bouncycastle.crypto.Digest;

public final class d_2 {
    /** maximum security strengths by digest */
    public static final Map<String, Integer> maxSecurityStrengths = Map.of("SHA-1", 128, "SHA-224", 192, "SHA-256", 256,
            "SHA-384", 256, "SHA-512", 256, "SHA-512/224", 192, "SHA-512/256", 256);

    private d_2() {
    }

    /** Hash_df of SP 800-90A. */
    public static byte[] hash_df(Digest digest, byte[] seedMaterial, int seedLength) {
        byte[] temp = new byte[(seedLength + 7) / 8];
        byte[] hash = new byte[digest.getDigestSize()];
        int blocks = temp.length / hash.length;
        for (int i = 0; i <= blocks; i++) {
            digest.update((byte) (i + 1));
            digest.update((byte) (seedLength >> 24));
            digest.update((byte) (seedLength >> 16));
            digest.update((byte) (seedLength >> 8));
            digest.update((byte) seedLength);
            digest.update(seedMaterial, 0, seedMaterial.length);
            digest.doFinal(hash, 0);
            System.arraycopy(hash, 0, temp, i * hash.length, Math.min(hash.length, temp.length - i * hash.length));
        }
        if (seedLength % 8 != 0) {
            int shift = 8 - seedLength % 8;
            int carry = 0;
            for (int i = 0; i < temp.length; i++) {
                int value = temp[i] & 0xff;
                temp[i] = (byte) (value >>> shift | carry << 8 - shift);
                carry = value;
            }
        }
        return temp;
    }
}
