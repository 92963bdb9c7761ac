/*
 * Enumerates Windows minor version numbers 0 through 3 as constants whose getValue returns the
 * number as a long for EnumWithValue helpers.
 */
package app.ntlm;

import com.hierynomus.protocol.commons.EnumWithValue;

public enum WindowsMinorVersion implements EnumWithValue<WindowsMinorVersion> {
    WINDOWS_MINOR_VERSION_0(0),
    WINDOWS_MINOR_VERSION_1(1),
    WINDOWS_MINOR_VERSION_2(2),
    WINDOWS_MINOR_VERSION_3(3);

    public final long value;

    WindowsMinorVersion(int value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
