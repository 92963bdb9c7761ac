package settings;

import java.util.ArrayList;

/** The app's settings. */
public final class Settings {
    /** The storages the user added, in list order. */
    public static final SettingLiveData storages = new SettingLiveData(new ArrayList<>());
}
