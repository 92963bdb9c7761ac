package smb.core;

import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ConfigUtil
{
    public static final Logger LOG = LoggerFactory.getLogger(ConfigUtil.class);


    public static boolean getBoolean(Properties paramProps, String paramString, boolean defValue)
    {
        String str = paramProps.getProperty(paramString);
        if (str != null) {
            // Any letter case of "true" counts as true; any other present value, such as "yes",
            // gives false rather than the default.
            return str.toLowerCase().equals("true");
        }
        return defValue;
    }


    public static int getInt(Properties paramProps, String paramString, int defValue)
    {
        String str = paramProps.getProperty(paramString);
        if (str != null) {
            try {
                return Integer.parseInt(str);
            }
            catch (NumberFormatException ex) {
                LOG.error("Not a number", ex);
            }
        }
        return defValue;
    }
}
