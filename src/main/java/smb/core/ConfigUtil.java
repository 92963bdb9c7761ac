package smb.core;

import java.util.Properties;

public abstract class ConfigUtil
{
    public static final U9.b_2 LOG = U9.c_2.b(ConfigUtil.class);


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
                LOG.t("Not a number", ex);
            }
        }
        return defValue;
    }
}
