// Stand-in for smbj's EnumWithValue.EnumUtils (shrunk name s2.a_2).
package s2;

import com.hierynomus.protocol.commons.EnumWithValue.EnumUtils;

import java.util.EnumSet;

public final class a_2 {
    /** isSet */
    public static boolean b(long flags, c_2 value) {
        return EnumUtils.isSet(flags, value);
    }

    /** toLong */
    public static long e(EnumSet set) {
        return EnumUtils.toLong(set);
    }
}
