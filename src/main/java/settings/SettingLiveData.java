package settings;

import androidx.lifecycle.H_2;

/** A setting whose value is kept as a LiveData. */
public class SettingLiveData extends H_2 {
    public SettingLiveData(Object defaultValue) {
        super(defaultValue);
    }

    public void putValue(Object value) {
        u(value);
    }
}
