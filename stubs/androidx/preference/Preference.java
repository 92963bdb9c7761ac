// Stand-in for androidx.preference.Preference.
package androidx.preference;

import android.content.Context;

public class Preference {
    /** context */
    public final Context c;

    public Preference(Context context) {
        c = context;
    }
}
