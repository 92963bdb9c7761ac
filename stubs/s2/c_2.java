// Stand-in for smbj's EnumWithValue (shrunk name s2.c_2): the program's own ValuedEnum.
package s2;

import util.enums.ValuedEnum;

public interface c_2 extends ValuedEnum {
}
