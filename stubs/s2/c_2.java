// Stand-in for smbj's EnumWithValue (shrunk name s2.c_2).
package s2;

import com.hierynomus.protocol.commons.EnumWithValue;

public interface c_2<E extends Enum<E>> extends EnumWithValue<E> {
}
