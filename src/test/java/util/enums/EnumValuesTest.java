/*
 * Checks EnumValues' bit-mask helpers on a flag enum whose values 1, 2 and 8 are separate bits,
 * plus value lookup with a fallback, hex output and null-aware equality.
 */
package util.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import fallback.FallbackValue;

import java.util.EnumSet;

import org.junit.Test;

public class EnumValuesTest {
    enum Flag implements ValuedEnum {
        A(1), B(2), C(8);

        final long value;

        Flag(long value) {
            this.value = value;
        }

        @Override
        public long getValue() {
            return value;
        }
    }

    enum Plain { X }

    @Test
    public void flagsRoundTripThroughMasks() {
        // 9 is 1 | 8, so A and C.
        assertEquals(EnumSet.of(Flag.A, Flag.C), EnumValues.enumSetFromValue(9, Flag.class));
        // 2 | 8 = 10.
        assertEquals(10, EnumValues.valuesToMask(EnumSet.of(Flag.B, Flag.C)));
        assertTrue(EnumValues.hasFlag(3, Flag.B));
        // 5 is 1 | 4, without bit 2.
        assertFalse(EnumValues.hasFlag(5, Flag.B));
    }

    @Test(expected = IllegalArgumentException.class)
    public void masksNeedValuedEnums() {
        // Plain has no value to put in a mask.
        EnumValues.valuesToMask(EnumSet.of(Plain.X));
    }

    @Test
    public void fromValueFallsBack() {
        FallbackValue none = () -> -1;
        assertSame(Flag.B, EnumValues.fromValue(2, Flag.class, none));
        // No flag has value 4, so the fallback itself comes back.
        assertSame(none, EnumValues.fromValue(4, Flag.class, none));
    }

    @Test
    public void hexAndNullableEquality() {
        // -1 prints as ff, read unsigned.
        assertEquals("00 7f ff", EnumValues.toHexString(new byte[] {0, 127, -1}));
        assertTrue(EnumValues.equalsNullable(null, null));
        assertFalse(EnumValues.equalsNullable("a", null));
        assertEquals(0, Flags.ZERO);
    }
}
