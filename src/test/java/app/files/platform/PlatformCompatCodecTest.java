package app.files.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.channel.ForceableChannel;

import com.hierynomus.msdtyp.FileTime;
import com.hierynomus.protocol.commons.buffer.Buffer;
import com.hierynomus.protocol.commons.buffer.Endian;
import com.onemagic.files.provider.common.ByteString;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;

import org.apache.ftpserver.command.impl.listing.ListArgument;
import org.apache.ftpserver.command.impl.listing.ListArgumentParser;
import org.bouncycastle.crypto.params.ECNamedDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.crypto.util.PrivateKeyFactory;
import org.junit.Test;
import kotlin.io.FilePathComponents;

public class PlatformCompatCodecTest {
    private static SSLSession session(String cipherSuite, String protocol) {
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[] {SSLSession.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCipherSuite":
                            return cipherSuite;
                        case "getProtocol":
                            return protocol;
                        case "getPeerCertificates":
                            throw new SSLPeerUnverifiedException("none");
                        default:
                            return null;
                    }
                });
    }

    @Test
    public void handshakeFromSessionReadsTheNegotiatedSession() throws IOException {
        Handshake handshake = PlatformCompat.handshakeFromSession(session("TLS_AES_128_GCM_SHA256", "TLSv1.3"));
        assertEquals(TlsVersion.TLS_1_3, handshake.tlsVersion());
        assertEquals(CipherSuite.TLS_AES_128_GCM_SHA256, handshake.cipherSuite());
        assertTrue(handshake.peerCertificates().isEmpty());
        assertThrows(IOException.class,
                () -> PlatformCompat.handshakeFromSession(session("SSL_NULL_WITH_NULL_NULL", "TLSv1.3")));
        assertThrows(IOException.class, () -> PlatformCompat.handshakeFromSession(session("TLS_AES_128_GCM_SHA256", "NONE")));
    }

    @Test
    public void forceSyncForcesForceableChannelsOnly() {
        boolean[] forced = new boolean[1];
        v4.c_2 forceable = (v4.c_2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {v4.c_2.class, ForceableChannel.class}, (proxy, method, args) -> {
                    forced[0] = method.getName().equals("force") && (Boolean) args[0];
                    return null;
                });
        PlatformCompat.forceSync(forceable, true);
        assertTrue(forced[0]);
        v4.c_2 plain = (v4.c_2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {v4.c_2.class},
                (proxy, method, args) -> null);
        assertThrows(UnsupportedOperationException.class, () -> PlatformCompat.forceSync(plain, false));
    }

    @Test
    public void percentCodecRoundTripsRawBytes() {
        ByteString decoded = PlatformCompat.percentDecode("a%2fb%FF");
        assertEquals(new ByteString(new byte[] {'a', '/', 'b', -1}), decoded);
        assertEquals("a%2Fb%FF", PlatformCompat.percentEncode(decoded, "ab"));
        assertEquals(new ByteString("/a b".getBytes(StandardCharsets.US_ASCII)),
                PlatformCompat.rawPathBytes(URI.create("file:///a%20b")));
        assertThrows(IllegalArgumentException.class, () -> PlatformCompat.percentDecode("a%2"));
        assertThrows(IllegalArgumentException.class, () -> PlatformCompat.percentDecode("%G0"));
        assertThrows(IllegalArgumentException.class, () -> PlatformCompat.percentDecode("\u00e9"));
    }

    @Test
    public void requireValidNameRejectsEmptyNulAndSlash() {
        PlatformCompat.requireValidName(new ByteString("a.txt".getBytes(StandardCharsets.US_ASCII)));
        for (byte[] bad : new byte[][] {{}, {'a', 0}, {'a', '/', 'b'}}) {
            assertThrows(IllegalArgumentException.class, () -> PlatformCompat.requireValidName(new ByteString(bad)));
        }
    }

    @Test
    public void pathSplitsIntoRootAndSegments() {
        assertEquals(1, PlatformCompat.getRootLength("/a/b"));
        assertEquals(13, PlatformCompat.getRootLength("//host/share/x"));
        assertEquals(3, PlatformCompat.getRootLength("C:/x"));
        assertEquals(2, PlatformCompat.getRootLength("C:"));
        assertEquals(0, PlatformCompat.getRootLength("a:b"));
        assertEquals(0, PlatformCompat.getRootLength("a/b"));
        FilePathComponents components = PlatformCompat.toPathComponents(new File("/a/b"));
        assertEquals(new File("/"), components.getRoot());
        assertEquals(Arrays.asList(new File("a"), new File("b")), components.getSegments());
        assertTrue(PlatformCompat.toPathComponents(new File("/")).getSegments().isEmpty());
    }

    private static BigInteger big(int[] x, int carry) {
        return PlatformCompat.intsToBigInteger(x).add(BigInteger.valueOf(carry).shiftLeft(192));
    }

    private static BigInteger wide(int[] z, int carry) {
        return big(Arrays.copyOfRange(z, 6, 12), carry).shiftLeft(192).add(big(z, 0));
    }

    @Test
    public void nat192MatchesBigInteger() {
        Random random = new Random(1);
        BigInteger mod = BigInteger.ONE.shiftLeft(192);
        for (int round = 0; round < 50; round++) {
            BigInteger a = new BigInteger(192, random);
            BigInteger b = new BigInteger(192, random);
            int[] x = PlatformCompat.bigIntegerToInts(a);
            int[] y = PlatformCompat.bigIntegerToInts(b);
            int[] z = new int[12];
            PlatformCompat.multiplyWide(x, y, z);
            assertEquals(a.multiply(b), wide(z, 0));
            PlatformCompat.squareInts(x, z);
            assertEquals(a.multiply(a), wide(z, 0));
            assertEquals(a.multiply(a).add(a.multiply(b)), wide(z, PlatformCompat.multiplyAddInPlace(x, y, z)));
            int[] out = new int[6];
            assertEquals(a.add(b), big(out, PlatformCompat.addInts(x, y, out)));
            int[] three = x.clone();
            assertEquals(a.add(a).add(b), big(three, PlatformCompat.addThreeInts(x, y, three)));
            int[] target = y.clone();
            assertEquals(a.add(b).add(BigInteger.ONE), big(target, PlatformCompat.addWithOffset(0, 0, 1, x, target)));
            assertEquals(a.compareTo(b) < 0 ? -1 : 0, PlatformCompat.subtractInts(x, y, out));
            assertEquals(a.subtract(b).mod(mod), big(out, 0));
            assertEquals(a.compareTo(b) >= 0, PlatformCompat.isGreaterOrEqual(x, y));
            int[] reverse = y.clone();
            PlatformCompat.subtractReverse(x, reverse);
            assertEquals(b.subtract(a).mod(mod), big(reverse, 0));
            PlatformCompat.copyIntsAt(6, x, z);
            assertEquals(a.compareTo(b) >= 0, PlatformCompat.subtractIfGreaterOrEqual(z, y, out));
            assertEquals(a.subtract(b).abs(), big(out, 0));
            assertEquals(a.testBit(0) ? 1 : 0, PlatformCompat.lowBit(x));
            assertTrue(PlatformCompat.intsEqual(x, PlatformCompat.bigIntegerToInts(a)));
        }
        int[] xx = new int[12];
        int[] zz = new int[18];
        xx[6] = -1;
        zz[12] = 1;
        assertEquals(0, PlatformCompat.addInPlace(xx, zz));
        assertArrayEquals(new int[] {0, 1}, new int[] {zz[12], xx[7]});
        long[] longs = new long[4];
        PlatformCompat.copyLongsAt(1, new long[] {5, 0, 1}, longs);
        assertEquals(BigInteger.ONE.shiftLeft(128).add(BigInteger.valueOf(5)), PlatformCompat.longsToBigInteger(Arrays.copyOfRange(longs, 1, 4)));
        assertTrue(PlatformCompat.isOneInts(PlatformCompat.bigIntegerToInts(BigInteger.ONE)) && PlatformCompat.isZeroInts(new int[6]));
        assertTrue(PlatformCompat.isOneLongs(new long[] {1, 0, 0}) && !PlatformCompat.isZeroLongs(longs));
        assertThrows(IllegalArgumentException.class, () -> PlatformCompat.bigIntegerToInts(BigInteger.ONE.negate()));
        assertThrows(IllegalArgumentException.class, () -> PlatformCompat.bigIntegerToInts(mod));
    }

    @Test
    public void smallHelpers() {
        assertTrue(PlatformCompat.hasFlag(0b110, 0b100));
        assertFalse(PlatformCompat.hasFlag(0b010, 0b110));
        Exception first = new Exception("first");
        Exception second = new Exception("second");
        PlatformCompat.addSuppressedCompat(first, second);
        PlatformCompat.addSuppressedCompat(first, first);
        assertArrayEquals(new Throwable[] {second}, first.getSuppressed());
        Comparator<String> byLength = Comparator.comparingInt(String::length);
        Comparator reversed = PlatformCompat.wrapComparator(byLength);
        List<String> list = new ArrayList<>(Arrays.asList("a", "ccc", "bb"));
        list.sort(reversed);
        assertEquals(Arrays.asList("ccc", "bb", "a"), list);
        assertSame(byLength, PlatformCompat.wrapComparator(reversed));
        assertSame(j5.b_2.c, PlatformCompat.wrapComparator(j5.b_2.b));
        PlatformCompat.checkArgument("unused", true);
        assertEquals("bad", assertThrows(IllegalArgumentException.class, () -> PlatformCompat.checkArgument("bad", false)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> PlatformCompat.checkNonNegative(-1));
        assertEquals("name", assertThrows(NullPointerException.class, () -> PlatformCompat.requireNonNullValue("name", null)).getMessage());
    }

    @Test
    public void formatTemplateIsLenient() {
        assertEquals("a=1 [2, null]", PlatformCompat.formatTemplate("a=%s", 1, 2, null));
        assertEquals("1 and %s", PlatformCompat.formatTemplate("%s and %s", 1));
        Object throwing = new Object() {
            @Override
            public String toString() {
                throw new IllegalStateException();
            }
        };
        assertTrue(PlatformCompat.formatTemplate("%s", throwing).endsWith(" threw java.lang.IllegalStateException>"));
    }

    @Test
    public void decodeScaleFillsOrFits() {
        assertEquals(0.5, PlatformCompat.computeScale(400, 200, 100, 100, sizing.Scale.FILL), 0);
        assertEquals(0.25, PlatformCompat.computeScale(400, 200, 100, 100, sizing.Scale.FIT), 0);
        assertEquals(5, PlatformCompat.getBoundOrInfinity(new W0.a_2(5), sizing.Scale.FIT));
        n6.o_2 undefined = new n6.o_2() {
        };
        assertEquals(Integer.MIN_VALUE, PlatformCompat.getBoundOrInfinity(undefined, sizing.Scale.FILL));
        assertEquals(Integer.MAX_VALUE, PlatformCompat.getBoundOrInfinity(undefined, sizing.Scale.FIT));
    }

    @Test
    public void parseListArgumentsAgreesWithFtpServer() {
        for (String arguments : new String[] {null, "", "-la", "docs", "-l docs/*.txt", " -a  my dir/", "*.txt", "a/b/c"}) {
            ListArgument expected = ListArgumentParser.parse(arguments);
            ListArgument actual = PlatformCompat.parseListArguments(arguments);
            assertEquals(arguments, expected.getFile(), actual.getFile());
            assertEquals(arguments, expected.getPattern(), actual.getPattern());
            assertArrayEquals(arguments, expected.getOptions(), actual.getOptions());
        }
        assertTrue(PlatformCompat.hasWildcard("a[1]"));
        assertThrows(IllegalArgumentException.class, () -> PlatformCompat.parseListArguments("d*/x"));
    }

    private static PrivateKey generate(String algorithm, Object spec) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
        if (spec instanceof Integer) {
            generator.initialize((Integer) spec);
        } else if (spec != null) {
            generator.initialize((ECGenParameterSpec) spec);
        }
        return generator.generateKeyPair().getPrivate();
    }

    @Test
    public void createPrivateKeyReadsPkcs8Keys() throws Exception {
        RSAPrivateCrtKey rsa = (RSAPrivateCrtKey) generate("RSA", 1024);
        RSAPrivateCrtKeyParameters rsaKey = (RSAPrivateCrtKeyParameters) PlatformCompat.createPrivateKey(rsa.getEncoded());
        assertEquals(rsa.getModulus(), rsaKey.getModulus());
        assertEquals(rsa.getPrimeQ(), rsaKey.getQ());
        assertEquals(rsa.getCrtCoefficient(), rsaKey.getQInv());
        ECPrivateKey ec = (ECPrivateKey) generate("EC", new ECGenParameterSpec("secp256r1"));
        ECPrivateKeyParameters ecKey = (ECPrivateKeyParameters) PlatformCompat.createPrivateKey(ec.getEncoded());
        assertEquals(ec.getS(), ecKey.getD());
        assertEquals("1.2.840.10045.3.1.7", ((ECNamedDomainParameters) ecKey.getParameters()).getName().getId());
        byte[] ed = generate("Ed25519", null).getEncoded();
        assertArrayEquals(((Ed25519PrivateKeyParameters) PrivateKeyFactory.createKey(ed)).getEncoded(),
                ((Ed25519PrivateKeyParameters) PlatformCompat.createPrivateKey(ed)).getEncoded());
        assertThrows(IllegalArgumentException.class, () -> PlatformCompat.createPrivateKey(new byte[0]));
    }

    @Test
    public void md5HexIsUppercase() throws Exception {
        assertEquals("D41D8CD98F00B204E9800998ECF8427E", PlatformCompat.md5Hex(""));
        assertEquals("0CC175B9C0F1B6A831C399E269772661", PlatformCompat.md5Hex("a"));
    }

    @Test
    public void fileTimeIsLowThenHighWord() throws Exception {
        Buffer<?> buffer = new Buffer.PlainBuffer(Endian.LE);
        PlatformCompat.writeLongValue(new FileTime(0x0123456789ABCDEFL), buffer);
        assertArrayEquals(new byte[] {(byte) 0xEF, (byte) 0xCD, (byte) 0xAB, (byte) 0x89, 0x67, 0x45, 0x23, 0x01},
                buffer.getCompactData());
        assertEquals(0x0123456789ABCDEFL, PlatformCompat.readLongValue(buffer).getWindowsTimeStamp());
    }

    @Test
    public void findLimitKnowsStreamSizes() throws Exception {
        assertEquals(3, PlatformCompat.findLimit(new ByteArrayInputStream(new byte[3])));
        assertEquals(7, PlatformCompat.findLimit(new G7.j(new ByteArrayInputStream(new byte[3]), 7)));
        File file = File.createTempFile("limit", null);
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[5]);
        }
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(5, PlatformCompat.findLimit(in));
        }
        InputStream other = new InputStream() {
            @Override
            public int read() {
                return -1;
            }
        };
        assertEquals((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory()), PlatformCompat.findLimit(other));
    }
}
