package util.enums;

import fallback.FallbackValue;

import java.util.EnumSet;
import java.util.Set;

public abstract class EnumValues {
    public static final char[] hexDigits = new char[] {'0','1','2','3','4','5','6','7','8','9','a','b','c','d','e','f'};

    public static boolean equalsNullable(String str1, String str2) {
        return str1 == str2 || str1 != null && str1.equals(str2);
    }

    public static boolean hasFlag(long flags, ValuedEnum flag) {
        return (flags & flag.getValue()) > 0;
    }

    public static String toHexString (byte[] bytes) {
        int l = bytes.length;
        StringBuilder b = new StringBuilder();
        for (int i=0;i < l; i++) {
            byte e = bytes[i];
            if (b.length() > 0) b.append(' ');
            b.append(hexDigits[e >> 4 & '\u000f']);
            b.append(hexDigits[e & '\u000f']);
        }
        return b.toString();
    }

    public static <T extends Enum<T>> EnumSet<T> enumSetFromValue(long flags, Class<T> clazz) {
        if (!ValuedEnum.class.isAssignableFrom(clazz)) throw new IllegalArgumentException("Can only be used with EnumWithValue enums.");
        EnumSet<T> r = EnumSet.noneOf(clazz);
        for (T e : clazz.getEnumConstants())
            if (hasFlag(flags, (ValuedEnum) e)) r.add(e);
        return r;
    }

    public static <T extends Enum<T>> long valuesToMask(Set<T> values) {
        long b = 0x0L;
        for (T t : values)
            if (t instanceof ValuedEnum) b |= ((ValuedEnum) t).getValue();
            else throw new IllegalArgumentException("Can only be used with EnumWithValue enums.");
        return b;
    }

    public static ValuedEnum fromValue (long value, Class clazz, FallbackValue defaultValue) {
        for (ValuedEnum e : (ValuedEnum[]) clazz.getEnumConstants())
            if(e.getValue() == value) return e;
        return defaultValue;
    }
}
