/*
 * Creates short-lived EC certificates and checks how IssuerCertStore lets OkHttp's
 * BasicCertificateChainCleaner find a leaf's issuer. Two roots share the subject name, so only a
 * signature check can choose between them.
 */
package app.trust;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.BasicCertificateChainCleaner;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.Test;

public class IssuerCertStoreTest {
    /**
     * Each call yields a fresh 256-bit EC key pair, so no two certificates here share a key.
     */
    private static KeyPair keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair();
    }

    /**
     * Serial 1, SHA256withECDSA, valid from now for 86400000 ms, one day. A self-signed root is
     * just subject equal to issuer, signed by its own key.
     */
    private static X509Certificate cert(String subject, String issuer, KeyPair subjectKeys, PrivateKey signer) throws Exception {
        Date now = new Date();
        return new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(new X500Name(issuer),
                BigInteger.ONE, now, new Date(now.getTime() + 86400000L), new X500Name(subject), subjectKeys.getPublic())
                .build(new JcaContentSignerBuilder("SHA256withECDSA").build(signer)));
    }

    @Test
    public void findsTheIssuerWhoseKeySigned() throws Exception {
        KeyPair caKeys = keys(), impostorKeys = keys(), leafKeys = keys();
        X509Certificate ca = cert("CN=Root", "CN=Root", caKeys, caKeys.getPrivate());
        // The impostor copies the root's name but has its own key. Because it comes first in the
        // store, a match on name alone would return it.
        X509Certificate impostor = cert("CN=Root", "CN=Root", impostorKeys, impostorKeys.getPrivate());
        X509Certificate leaf = cert("CN=leaf", "CN=Root", leafKeys, caKeys.getPrivate());
        X509Certificate stranger = cert("CN=leaf", "CN=Other", leafKeys, impostorKeys.getPrivate());
        BasicCertificateChainCleaner cleaner = new BasicCertificateChainCleaner(new IssuerCertStore(impostor, ca));
        // The cleaned chain ends at the root whose key really signed leaf.
        assertEquals(Arrays.asList(leaf, ca), cleaner.clean(Arrays.asList(leaf), "host"));
        // No stored certificate carries the issuer name CN=Other, so no chain can be built.
        assertThrows(SSLPeerUnverifiedException.class, () -> cleaner.clean(Arrays.asList(stranger), "host"));
        // With only the impostor stored, the name matches but the signature does not, giving null.
        assertNull(new IssuerCertStore(impostor).findByIssuerAndSignature(leaf));
    }
}
