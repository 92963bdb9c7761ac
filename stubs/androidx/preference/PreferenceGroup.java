// Stand-in for androidx.preference.PreferenceGroup: its preferences in order.
package androidx.preference;

import java.util.ArrayList;
import java.util.List;

public class PreferenceGroup {
    public final List<Preference> preferences = new ArrayList<>();
}
