/*
 * Checks that a digester built from an algorithm index feeds only the requested slice of input to
 * the digest that index selects, comparing against the JDK digest of the same bytes.
 */
package crypto.digest;

import static org.junit.Assert.assertArrayEquals;

import java.security.MessageDigest;

import org.junit.Test;

public class MessageDigesterTest {
    @Test
    public void updateFeedsTheChosenAlgorithm() throws Exception {
        byte[] input = "abcdef".getBytes("US-ASCII");
        // Index 2 yields SHA-384 and index 7 yields SHA-1, as the expected values show; offset 1
        // and length 4 of "abcdef" give "bcde".
        MessageDigester digester = new MessageDigester(2);
        digester.update(input, 1, 4);
        assertArrayEquals(MessageDigest.getInstance("SHA-384").digest("bcde".getBytes("US-ASCII")), digester.digest.digest());
        digester = new MessageDigester(7);
        digester.update(input, 0, 6);
        assertArrayEquals(MessageDigest.getInstance("SHA-1").digest(input), digester.digest.digest());
    }
}
