package settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.H_2;

import app.context.AppContext;
import app.preference.PreferenceHelper;

/** A setting whose value is kept as a LiveData and, as a string under its key, in the default shared preferences. */
public class SettingLiveData extends H_2 {
    private final String key;

    public SettingLiveData(String key, Object defaultValue) {
        super(defaultValue);
        this.key = key;
        String stored = prefs().getString(key, null);
        if (stored != null) {
            setValue(decode(stored));
        }
    }

    protected Object decode(String value) {
        return value;
    }

    protected String encode(Object value) {
        return (String) value;
    }

    public void putValue(Object value) {
        prefs().edit().putString(key, encode(value)).apply();
        setValue(value);
    }

    private static SharedPreferences prefs() {
        Context context = AppContext.get();
        return context.getSharedPreferences(PreferenceHelper.defaultPreferencesName(context), Context.MODE_PRIVATE);
    }
}
