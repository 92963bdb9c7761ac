// Stand-in for smbj's EnumWithValue.EnumUtils (shrunk name s2.a_2), handing on to the program's own EnumValues.
package s2;

import java.util.EnumSet;

import util.enums.EnumValues;

public final class a_2 {
    /** isSet */
    public static boolean b(long flags, c_2 value) {
        return EnumValues.hasFlag(flags, value);
    }

    /** toLong */
    public static long e(EnumSet set) {
        return EnumValues.valuesToMask(set);
    }
}
