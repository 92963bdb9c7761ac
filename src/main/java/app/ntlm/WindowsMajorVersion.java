/*
 * Maps Windows major version numbers 5, 6 and 10 to constants whose getValue returns that number
 * as a long.
 */
package app.ntlm;

import com.hierynomus.protocol.commons.EnumWithValue;

public enum WindowsMajorVersion implements EnumWithValue<WindowsMajorVersion> {
    WINDOWS_MAJOR_VERSION_5(5),
    WINDOWS_MAJOR_VERSION_6(6),
    WINDOWS_MAJOR_VERSION_10(10);

    public final long value;

    WindowsMajorVersion(int value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
