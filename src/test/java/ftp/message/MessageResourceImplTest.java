/*
 * Tests four roles of MessageResourceImpl, each picked by its constructor. These are an FTP
 * message lookup by code, subject and language; an SMB session context wrapping a base context and
 * credentials; a parser chain turning PKCS#8 private keys into key pairs; and a flow combining two
 * flows with a function. The message test reaches into the language map directly to change the
 * properties a lookup sees.
 */
package ftp.message;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.apache.ftpserver.FtpServerConfigurationException;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.junit.Test;

public class MessageResourceImplTest {
    /**
     * The null key holds the default-language pair that lookups fall back to.
     */
    static PropertiesPair defaults(MessageResourceImpl m) {
        return (PropertiesPair) ((HashMap) m.languages).get(null);
    }

    @Test
    public void looksUpOverridesThenBundlesThenTheDefaultLanguage() {
        MessageResourceImpl m = new MessageResourceImpl(0);
        // No French pair exists yet, so the default-language text is returned.
        assertEquals("Authentication failed.", m.getMessage(530, "PASS", "fr"));
        PropertiesPair fr = new PropertiesPair();
        fr.resourceProperties = new java.util.Properties();
        fr.generatedProperties = new java.util.Properties();
        fr.resourceProperties.setProperty("530.PASS", "Non");
        ((HashMap) m.languages).put("fr", fr);
        assertEquals("Non", m.getMessage(530, "PASS", "FR"));
        // With no subject, the key is just the code. The French pair has no "530", so the default
        // pair's generated properties answer.
        defaults(m).generatedProperties.setProperty("530", "Denied");
        assertEquals("Denied", m.getMessage(530, null, "fr"));
        // An unknown code with no subject and no language returns null rather than throwing.
        assertNull(m.getMessage(999, null, null));
        // Building a pair for a language with no bundle throws a configuration exception.
        assertThrows(FtpServerConfigurationException.class, () -> m.createPropertiesPair("xx"));
    }

    @Test
    public void smbContextKeepsItsCredentialsAndOneEngine() {
        smb.core.SessionSpec spec = new smb.core.SessionSpec() {};
        session.BaseSessionContext base = new session.BaseSessionContext() {
            public smb.core.SessionKeyParser getKeyParser() { return null; }
            public smb.core.SessionKeyWriter getKeyWriter() { return null; }
            public smb.core.SessionKeyStore getKeyStore() { return null; }
            public engine.SessionEngine getEngine() { return null; }
            public smb.core.SessionContext getDelegate() { return this; }
            public smb.core.SessionContext getDelegateCopy() { return null; }
            public engine.SessionCache getCache() { return null; }
            public callback.SessionCallbacks getCallbacks() { return null; }
            public smb.core.SessionSpec getSpec() { return spec; }
        };
        engine.DefaultSessionCache credentials = new engine.DefaultSessionCache("WG", "ann", "secret");
        // The context keeps the given credentials as its cache and returns the same engine on
        // every call, bound to the context itself. Spec and delegate come from the base context.
        MessageResourceImpl context = new MessageResourceImpl(base, credentials);
        assertSame(credentials, context.getCache());
        assertSame(context, context.getEngine().context);
        assertSame(context.getEngine(), context.getEngine());
        assertSame(spec, context.getSpec());
        assertSame(base, context.getDelegate());
    }

    @Test
    public void privateKeysParseByAlgorithm() throws Exception {
        // RSA, EC and DSA keys each come back as a key pair whose public key encodes the same as
        // the generated one, while an Ed25519 key is refused with IllegalArgumentException.
        MessageResourceImpl parsers = new MessageResourceImpl(new keyparsers.AlternatePrivateKeyParser(),
                new keyparsers.PrimaryPrivateKeyParser(), new keyparsers.PkcsPrivateKeyParser());
        for (String algorithm : new String[] {"RSA", "EC", "DSA"}) {
            KeyPair pair = KeyPairGenerator.getInstance(algorithm).generateKeyPair();
            PrivateKeyInfo info = PrivateKeyInfo.getInstance(pair.getPrivate().getEncoded());
            KeyPair parsed = parsers.toPrivateKeyParameters(new pkcs.PrivateKeyInfo(info)).keyPair;
            assertArrayEquals(algorithm, pair.getPublic().getEncoded(), parsed.getPublic().getEncoded());
        }
        KeyPair ed = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
        assertThrows(IllegalArgumentException.class, () -> parsers.toPrivateKeyParameters(
                new pkcs.PrivateKeyInfo(PrivateKeyInfo.getInstance(ed.getPrivate().getEncoded()))));
    }

    @Test
    public void combinesTwoFlows() throws Exception {
        flows.Flow one = (c, k) -> FlowKt.flowOf(1).collect(c, k);
        flows.Flow two = (c, k) -> FlowKt.flowOf(10, 20).collect(c, k);
        functions.CombineFunction sum = (a, b, k) -> (Integer) a + (Integer) b;
        // The first flow's only value, 1, is combined with each value of the second flow, giving
        // 1+10=11 and 1+20=21.
        MessageResourceImpl combined = new MessageResourceImpl(one, two, sum);
        // runBlocking collects the combined flow into a list on the test thread.
        Object sums = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> FlowKt.toList(combined, new ArrayList<>(), k));
        assertEquals(List.of(11, 21), sums);
    }
}
