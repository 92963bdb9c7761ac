/*
 * Checks that the descriptor builds a MAC that produces the same HmacSHA1 output as the JCE
 * implementation for the same key and input, and that it keeps its SSH algorithm name.
 */
package app.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.schmizz.sshj.transport.mac.BaseMAC;

import org.junit.Test;

public class ServiceDescriptorTest {
    @Test
    public void createsTheNamedMac() throws Exception {
        // The descriptor pairs the SSH name "hmac-sha1" with the JCE name "HmacSHA1" used to build
        // the MAC.
        ServiceDescriptor d = new ServiceDescriptor(20, 20, "hmac-sha1", "HmacSHA1", false);
        byte[] key = new byte[20];
        BaseMAC mac = (BaseMAC) d.create();
        mac.init(key);
        mac.update("data".getBytes());
        Mac jce = Mac.getInstance("HmacSHA1");
        jce.init(new SecretKeySpec(key, "HmacSHA1"));
        // Both MACs are fed the same key and bytes, so their digests must match byte for byte.
        assertArrayEquals(jce.doFinal("data".getBytes()), mac.doFinal());
        assertEquals("hmac-sha1", d.getName());
    }
}
