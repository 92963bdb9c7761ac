/*
 * Robolectric tests of CalendarItemStyle, whose instances take on separate jobs selected by a
 * constructor argument or by getInstance. The jobs are block padding, SEC1 EC private key parsing,
 * key blob validation, temporal queries, reading an SMB compressed header and deleting whole emoji
 * spans. There are also small helpers for digesting text, wrapping exceptions, creating user
 * contexts and looking up ciphers. Each test builds its input by hand and checks results and
 * failure messages.
 */
package app.calendar.style;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.view.inputmethod.BaseInputConnection;

import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.time.ZoneId;
import java.util.Arrays;

import net.schmizz.sshj.connection.ConnectionException;

import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.sec.SECObjectIdentifiers;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.util.BigIntegers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.hierynomus.protocol.commons.buffer.Buffer;

import compression.CompressedPacket;
import emoji.SpanMarker;
import identity.UserIdentity;
import session.UserContextImpl;
import temporal.ChronoField;
import temporal.TemporalAccessor;
import temporal.TemporalFields;
import temporal.TemporalQuery;
import time.Chronology;
import time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class CalendarItemStyleTest {
    /**
     * The instance built with 28 pads with repeated count bytes, as the first test checks; plain,
     * from getInstance, serves the other tests.
     */
    private final CalendarItemStyle pkcs7 = new CalendarItemStyle(28);
    private final CalendarItemStyle plain = CalendarItemStyle.getInstance();

    @Test
    public void padsAndUnpadsPkcs7AndZeroBytes() throws Exception {
        byte[] block = new byte[16];
        // Padding a 16-byte block from offset 12 fills 4 bytes, each with the value 4, and returns
        // that count.
        assertEquals(4, pkcs7.pad(block, 12));
        assertArrayEquals(new byte[] {4, 4, 4, 4}, Arrays.copyOfRange(block, 12, 16));
        assertEquals(4, pkcs7.unpad(block));
        block[13] = 3;
        // A padding byte that disagrees with the last byte is rejected with the message pad block
        // corrupted.
        assertEquals("pad block corrupted", assertThrows(InvalidCipherTextException.class, () -> pkcs7.unpad(block)).getMessage());
        block[15] = 0;
        // A last byte of 0, or of 17 (past the 16-byte block), is rejected too.
        assertThrows(InvalidCipherTextException.class, () -> pkcs7.unpad(block));
        block[15] = 17;
        assertThrows(InvalidCipherTextException.class, () -> pkcs7.unpad(block));
        byte[] zeros = {5, 7, 9, 9};
        assertEquals(2, plain.pad(zeros, 2));
        // The plain instance pads the 2 bytes after offset 2 of a 4-byte array, and unpad counts
        // the same 2 back.
        assertEquals(2, plain.unpad(zeros));
    }

    @Test
    public void parsesSec1EcKeysAndWrapsOtherErrors() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = generator.generateKeyPair();
        ECPublicKey publicKey = (ECPublicKey) pair.getPublic();
        BigInteger s = ((ECPrivateKey) pair.getPrivate()).getS();
        byte[] point = new byte[65];
        point[0] = 4;
        // The public point is a 65-byte uncompressed SEC1 point: the prefix 4, then X and Y, each
        // as 32 unsigned big-endian bytes.
        System.arraycopy(BigIntegers.asUnsignedByteArray(32, publicKey.getW().getAffineX()), 0, point, 1, 32);
        System.arraycopy(BigIntegers.asUnsignedByteArray(32, publicKey.getW().getAffineY()), 0, point, 33, 32);
        // Encodes the key as a SEC1 ECPrivateKey with a 256-bit order length, the secret, the
        // point and the curve's identifier.
        byte[] sec1 = new org.bouncycastle.asn1.sec.ECPrivateKey(256, s, new DERBitString(point), SECObjectIdentifiers.secp256r1).getEncoded();
        KeyPair parsed = new JcaPEMKeyConverter().getKeyPair(plain.parsePrivateKey(sec1));
        assertEquals(s, ((ECPrivateKey) parsed.getPrivate()).getS());
        // The converted key pair keeps both the secret and the public point.
        assertEquals(publicKey.getW(), ((ECPublicKey) parsed.getPublic()).getW());
        byte[] noPublic = new org.bouncycastle.asn1.sec.ECPrivateKey(256, s, SECObjectIdentifiers.secp256r1).getEncoded();
        // Without an embedded public key, the parsed pair carries no public key info.
        assertNull(plain.parsePrivateKey(noPublic).getPublicKeyInfo());
        PEMException error = assertThrows(PEMException.class, () -> plain.parsePrivateKey(new DERSequence().getEncoded()));
        // An empty sequence is not a valid key, and the failure arrives wrapped in a PEMException
        // with a fixed message prefix.
        assertTrue(error.getMessage().startsWith("problem creating EC private key: "));
    }

    @Test
    public void validatesAKeyBlobAndItsEntries() throws Exception {
        DERSequence entries = new DERSequence(new org.bouncycastle.asn1.ASN1Encodable[] {new DERSequence(new ASN1Integer(1)),
                new DERTaggedObject(false, 0, new DERSequence(new ASN1Integer(2)))});
        // A valid blob is an integer followed by a sequence whose entries are a plain sequence and
        // an implicitly tagged [0] sequence; the constructor accepts it without throwing.
        byte[] blob = concat(new ASN1Integer(7).getEncoded(), entries.getEncoded());
        new CalendarItemStyle(blob);
        byte[] broken = concat(new ASN1Integer(7).getEncoded(), new byte[] {0x30, 0x05, 0x02});
        // When the bytes after the integer don't form a complete sequence, construction fails with
        // IOException.
        assertThrows(IOException.class, () -> new CalendarItemStyle(broken));
    }

    private static byte[] concat(byte[] first, byte[] second) {
        // copyOf pads the result with zeros up to the combined length, and arraycopy then
        // overwrites that tail with the second array.
        byte[] all = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    private static TemporalAccessor accessor(Long epochDay, Long offset, Object answer) {
        return new TemporalAccessor() {
            @Override
            public Object query(TemporalQuery query) {
                // A given answer is returned for any query, and the chronology query gets the
                // answer even when it is null. Other queries run their own logic against this
                // accessor.
                return answer != null || query == TemporalFields.CHRONOLOGY_QUERY ? answer : query.queryTemporal(this);
            }

            @Override
            public boolean isSupported(ChronoField field) {
                // A field is supported only when its value is non-null, and every field except
                // EPOCH_DAY reads the offset.
                return (field == ChronoField.EPOCH_DAY ? epochDay : offset) != null;
            }

            @Override
            public long getLong(ChronoField field) {
                return field == ChronoField.EPOCH_DAY ? epochDay : offset;
            }
        };
    }

    @Test
    public void answersTemporalQueries() {
        // Epoch day 10 counts ten days on from epoch day 0, giving the date the test expects.
        assertEquals(java.time.LocalDate.of(1970, 1, 11), ((LocalDate) plain.queryTemporal(accessor(10L, null, null))).date);
        // Without an epoch day, the query finds no date and returns null.
        assertNull(plain.queryTemporal(accessor(null, null, null)));
        Chronology zone = new Chronology(ZoneId.of("Europe/Paris"));
        CalendarItemStyle zoneQuery = new CalendarItemStyle(5);
        // The query built with 5 returns the accessor's own answer when it has one.
        assertSame(zone, zoneQuery.queryTemporal(accessor(null, 3600L, zone)));
        // Otherwise it turns an offset of 3600 seconds, one hour, into the fixed zone +01:00.
        assertEquals(ZoneId.of("+01:00"), ((Chronology) zoneQuery.queryTemporal(accessor(null, 3600L, null))).zone);
        // With neither an answer nor an offset, the zone query returns null.
        assertNull(zoneQuery.queryTemporal(accessor(null, null, null)));
        chrono.CalendarSystem system = new chrono.CalendarSystem(java.time.chrono.IsoChronology.INSTANCE);
        // The query built with 4 returns the chronology the accessor answers with.
        assertSame(system, new CalendarItemStyle(4).queryTemporal(accessor(null, null, system)));
        // The chronology query itself gives null when the accessor offers no chronology.
        assertNull(TemporalFields.CHRONOLOGY_QUERY.queryTemporal(accessor(null, null, null)));
    }

    @Test
    public void readsSmbCompressedHeaders() throws Exception {
        // After 0xFC and SMB comes the original size as 4 little-endian bytes (0, 1, 0, 0 is 256)
        // and the algorithm as 2 bytes (2). Two bytes that no assertion reads follow, then the
        // offset as 4 bytes (16).
        byte[] header = {(byte) 0xFC, 'S', 'M', 'B', 0, 1, 0, 0, 2, 0, 0, 0, 16, 0, 0, 0};
        assertTrue(plain.isSmbHeader(header));
        // A first byte of 0xFE instead of 0xFC is not accepted.
        assertFalse(plain.isSmbHeader(new byte[] {(byte) 0xFE, 'S', 'M', 'B'}));
        CompressedPacket packet = (CompressedPacket) plain.read(header);
        assertEquals(256, packet.originalSize);
        assertEquals(2, packet.algorithm);
        assertEquals(16, packet.offset);
        // Cut to 6 bytes, the header ends inside the size field, so reading it throws a
        // BufferException.
        assertThrows(Buffer.BufferException.class, () -> plain.read(Arrays.copyOf(header, 6)));
    }

    @Test
    public void deletesWholeEmojiSpans() {
        Editable text = Editable.Factory.getInstance().newEditable("a\uD83D\uDE00b");
        // A span marker covers indexes 1 to 3, the surrogate pair between a and b.
        text.setSpan(new SpanMarker(), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        BaseInputConnection input = new BaseInputConnection(new android.view.View(RuntimeEnvironment.getApplication()), true);
        Selection.setSelection(text, 2);
        // With the cursor at 2, inside the pair, deleting one char before it removes the whole
        // marked pair and leaves ab.
        assertTrue(CalendarItemStyle.deleteSurroundingText(input, text, 1, 0, false));
        assertEquals("ab", text.toString());
        Selection.setSelection(text, 2);
        // With the last argument true, the call returns false and the text stays as it was.
        assertFalse(CalendarItemStyle.deleteSurroundingText(input, text, 1, 0, true));
        assertEquals("ab", text.toString());
    }

    @Test
    public void smallRoles() throws Exception {
        // The digest of abc comes back as 32 uppercase hex digits.
        assertEquals("900150983CD24FB0D6963F7D28E17F72", CalendarItemStyle.digestText("abc"));
        // Each char keeps only its low byte: 0x0141 becomes 0x41, and 0xE9 stays 0xE9.
        assertArrayEquals(new byte[] {0x41, (byte) 0xE9}, plain.convert(new char[] {'\u0141', '\u00E9'}));
        ConnectionException wrapped = (ConnectionException) plain.chain(new IOException("x"));
        // An IOException is wrapped in a ConnectionException, and a ConnectionException passed in
        // comes back as the same instance.
        assertSame(wrapped, plain.chain(wrapped));
        UserIdentity user = new UserIdentity("ann");
        assertSame(user, ((UserContextImpl) plain.newUserContext(user)).user);
        // newUserContext keeps the identity it is given and rejects null with
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> plain.newUserContext(null));
        assertEquals("Unknown AEADCipher AES/XYZ", assertThrows(IllegalArgumentException.class,
                () -> CalendarItemStyle.getAeadCipher("AES/XYZ")).getMessage());
        // The AES/GCM name yields a cipher that initializes with a 16-byte key, a 128-bit tag and
        // a 12-byte nonce; RC4 and the counter KDF only need to be obtainable.
        CalendarItemStyle.getAeadCipher("AES/GCM/NoPadding").value.init(com.hierynomus.security.Cipher.CryptMode.ENCRYPT, new byte[16], new javax.crypto.spec.GCMParameterSpec(128, new byte[12]));
        CalendarItemStyle.getRc4Cipher().value.init(com.hierynomus.security.Cipher.CryptMode.ENCRYPT, new byte[16]);
        CalendarItemStyle.getCounterKdf();
        // An unknown package name makes getSignatures throw NameNotFoundException.
        assertThrows(PackageManager.NameNotFoundException.class,
                () -> plain.getSignatures(RuntimeEnvironment.getApplication().getPackageManager(), "no.such.app"));
        // create rejects the value 0 with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> CalendarItemStyle.create(RuntimeEnvironment.getApplication(), 0));
    }
}
