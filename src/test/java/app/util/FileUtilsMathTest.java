package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.InterruptedIOException;
import java.math.BigInteger;
import java.nio.channels.ClosedByInterruptException;
import java.util.HashMap;
import java.util.Random;

import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.math.ec.ECCurve;
import org.junit.Test;

public class FileUtilsMathTest {
    private static BigInteger value(int[] words) {
        return FileUtilsKt.toBigInteger(words, words.length);
    }

    @Test
    public void inversesAgreeWithBigInteger() {
        Random random = new Random(1);
        for (int bits : new int[] {33, 256, 521}) {
            BigInteger m = new BigInteger(bits, random).setBit(0).setBit(bits - 1);
            BigInteger x = new BigInteger(bits - 1, random);
            int[] mw = FileUtilsKt.toWordArray(bits, m);
            int[] xw = FileUtilsKt.toWordArray(bits, x);
            int[] z = new int[mw.length];
            boolean invertible = x.gcd(m).equals(BigInteger.ONE);
            assertEquals(invertible, FileUtilsKt.modInverse(mw, xw, z) != 0);
            if (invertible) {
                assertEquals(x.modInverse(m), value(z));
            }
            int[] z2 = new int[mw.length];
            assertEquals(invertible, FileUtilsKt.modInverseBinary(mw, xw, z2));
            if (invertible) {
                assertEquals(x.modInverse(m), value(z2));
            }
        }
        int[] m = FileUtilsKt.toWordArray(64, BigInteger.valueOf(15));
        int[] x = FileUtilsKt.toWordArray(64, BigInteger.valueOf(6));
        assertThrows(ArithmeticException.class, () -> FileUtilsKt.modInverseOrThrow(m, x, new int[2]));
        assertThrows(IllegalArgumentException.class, () -> FileUtilsKt.toWordArray(8, BigInteger.valueOf(256)));
    }

    @Test
    public void wordArithmeticAgreesWithBigInteger() {
        BigInteger mask = BigInteger.ONE.shiftLeft(128).subtract(BigInteger.ONE);
        BigInteger a = new BigInteger("fedcba9876543210ffffffff00000001", 16);
        BigInteger b = new BigInteger("0123456789abcdef0000000100000002", 16);
        int[] aw = FileUtilsKt.toWordArray(128, a);
        int[] bw = FileUtilsKt.toWordArray(128, b);
        int[] out = new int[4];
        assertEquals(1, FileUtilsKt.addArrays(4, aw, bw, out));
        assertEquals(a.add(b).and(mask), value(out));
        assertEquals(0, FileUtilsKt.subtractArrays(4, aw, bw, out));
        assertEquals(a.subtract(b), value(out));
        assertEquals(-1, FileUtilsKt.subtractArrays(4, bw, aw, out));
        assertEquals(1, FileUtilsKt.shiftLeftOne(4, 0, aw, out));
        assertEquals(a.shiftLeft(1).and(mask), value(out));
        assertTrue(FileUtilsKt.compareArrays(4, aw, bw));
        assertFalse(FileUtilsKt.compareArrays(4, bw, aw));
        assertEquals(-1, FileUtilsKt.subtractBorrow(4, bw, aw));
        int[] ones = {-1, -1, 7};
        assertEquals(0, FileUtilsKt.addOneCarry(3, ones, out));
        assertArrayEquals(new int[] {0, 0, 8}, new int[] {out[0], out[1], out[2]});
        assertEquals(2, FileUtilsKt.multiplyAddWord(1, 3, 0, new int[] {-1}, new int[] {2, 0}));
        byte[] bytes = new byte[12];
        FileUtilsKt.writeLittleEndianInt(bytes, 0x12345678, 0);
        FileUtilsKt.writeLittleEndianLong(-2L, 4, bytes);
        assertEquals(0x12345678, FileUtilsKt.readLittleEndianInt(bytes, 0));
        assertEquals(-2, FileUtilsKt.readLittleEndianInt(bytes, 4));
        assertEquals(BigInteger.valueOf(3), FileUtilsKt.toBigInteger(new int[] {3, 0}, 2));
        assertArrayEquals(new long[] {-1L, 1L}, FileUtilsKt.toLongArray(65, BigInteger.ONE.shiftLeft(65).subtract(BigInteger.ONE).clearBit(64).setBit(64)));
    }

    @Test
    public void exactAndFloorMath() {
        assertEquals(-4, FileUtilsKt.floorDiv(-7, 2));
        assertEquals(2, FileUtilsKt.floorMod(-7, 3));
        assertEquals(2, FileUtilsKt.floorModMixed(3, -7L));
        assertEquals(2L, FileUtilsKt.floorModLong(-7, 3));
        assertEquals(-1, FileUtilsKt.compareLongs(1, 2));
        assertThrows(ArithmeticException.class, () -> FileUtilsKt.addExact(Long.MAX_VALUE, 1));
        assertThrows(ArithmeticException.class, () -> FileUtilsKt.subtractExact(Long.MIN_VALUE, 1));
        assertThrows(ArithmeticException.class, () -> FileUtilsKt.multiplyExact(Long.MIN_VALUE, -1));
        assertEquals(-6L, FileUtilsKt.multiplyByInt(-2, 3));
        assertThrows(ArithmeticException.class, () -> FileUtilsKt.multiplyByInt(-1, Long.MIN_VALUE));
        assertThrows(ArithmeticException.class, () -> FileUtilsKt.multiplyByInt(3, Long.MAX_VALUE));
        assertThrows(ArithmeticException.class, () -> FileUtilsKt.toIntExact(1L << 31));
        assertThrows(ArithmeticException.class, () -> FileUtilsKt.decrementExact(Integer.MIN_VALUE));
    }

    @Test
    public void securityStrengthsAndDigests() {
        assertEquals(112, FileUtilsKt.getSecurityStrength(BigInteger.ONE.shiftLeft(2047)));
        assertEquals(80, FileUtilsKt.getSecurityStrength(BigInteger.ONE.shiftLeft(1023)));
        ECCurve curve = org.bouncycastle.asn1.x9.ECNamedCurveTable.getByName("secp521r1").getCurve();
        assertEquals(256, FileUtilsKt.getParallelism(curve));
        assertEquals(NISTObjectIdentifiers.id_shake256, FileUtilsKt.getDigestAlgorithm("SHAKE256"));
        assertThrows(IllegalArgumentException.class, () -> FileUtilsKt.getDigestAlgorithm("MD5"));
    }

    @Test
    public void textAndErrorHelpers() throws Exception {
        StringBuilder out = new StringBuilder();
        Object[] cycle = new Object[2];
        cycle[0] = new int[] {1, 2};
        cycle[1] = cycle;
        FileUtilsKt.appendValue(out, cycle, new HashMap<>());
        assertEquals("[[1, 2], [...]]", out.toString());
        out.setLength(0);
        FileUtilsKt.appendTo(out, 'x', null);
        FileUtilsKt.appendTo(out, 5, null);
        FileUtilsKt.appendTo(out, "y", v -> "<" + v + ">");
        assertEquals("x5<y>", out.toString());
        assertThrows(NullPointerException.class, () -> FileUtilsKt.requireNonNullNamed("name", null));
        assertTrue(FileUtilsKt.objectsEqual(null, null));
        FileUtilsKt.closeQuietly(() -> {
            throw new Exception("ignored");
        });
        Thread.currentThread().interrupt();
        InterruptedIOException e = FileUtilsKt.toInterruptedIOException(new ClosedByInterruptException());
        assertFalse(Thread.currentThread().isInterrupted());
        assertTrue(e.getCause() instanceof ClosedByInterruptException);
        assertThrows(IllegalArgumentException.class, () -> FileUtilsKt.checkZoomLevels(1f, 3f, 2f));
    }
}
