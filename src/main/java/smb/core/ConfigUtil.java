/*
 * Reads typed values from Properties, returning the caller's default when the key is absent.
 */
package smb.core;

import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ConfigUtil
{
    public static final Logger LOG = LoggerFactory.getLogger(ConfigUtil.class);


    public static boolean getBoolean(Properties props, String key, boolean defValue)
    {
        String value = props.getProperty(key);
        if (value != null) {
            // Case is ignored, so "TRUE" gives true, but any other present text, such as "yes",
            // gives false rather than the default.
            return value.toLowerCase().equals("true");
        }
        return defValue;
    }


    public static int getInt(Properties props, String key, int defValue)
    {
        String value = props.getProperty(key);
        if (value != null) {
            try {
                return Integer.parseInt(value);
            }
            catch (NumberFormatException ex) {
                // A malformed value such as "12a" is logged and then falls through to the default.
                LOG.error("Not a number", ex);
            }
        }
        return defValue;
    }
}
