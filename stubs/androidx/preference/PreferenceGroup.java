// Stand-in for androidx.preference.PreferenceGroup: the keys and default values of its preferences.
package androidx.preference;

import java.util.LinkedHashMap;
import java.util.Map;

public class PreferenceGroup {
    public final Map<String, String> defaults = new LinkedHashMap<>();
}
