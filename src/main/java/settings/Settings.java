package settings;

import com.onemagic.files.storage.Storage;

import java.util.ArrayList;
import java.util.List;

/** The app's settings. */
public final class Settings {
    /** The storages the user added, in list order. */
    public static final SettingLiveData storages = new StorageList();

    /** Keeps the storages as their ids. */
    public static final class StorageList extends SettingLiveData {
        public StorageList() {
            super("storages", new ArrayList<>());
        }

        @Override
        protected Object decode(String value) {
            List<Storage> list = new ArrayList<>();
            for (String id : value.split(",")) {
                if (!id.isEmpty()) {
                    list.add(new Storage(Long.parseLong(id)));
                }
            }
            return list;
        }

        @Override
        protected String encode(Object value) {
            StringBuilder ids = new StringBuilder();
            for (Object storage : (List<?>) value) {
                ids.append(((Storage) storage).getId()).append(',');
            }
            return ids.toString();
        }
    }
}
