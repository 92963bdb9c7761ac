// Stand-in for BouncyCastle's Properties.
package config;

import org.bouncycastle.util.Properties;

public final class PropertyFlags {
    /** isOverrideSet */
    public static boolean isSet(String name) {
        return Properties.isOverrideSet(name);
    }
}
