/*
 * Declares the app's settings; storages persists its list as one string under the key storages.
 */
package settings;

import android.net.Uri;

import com.onemagic.files.storage.Storage;

import java.util.ArrayList;
import java.util.List;

/** The app's settings. */
public final class Settings {
    /** The storages the user added, in list order. */
    public static final SettingLiveData storages = new StorageList();

    /** Keeps the storages as their ids and tree Uris. */
    public static final class StorageList extends SettingLiveData {
        public StorageList() {
            super("storages", new ArrayList<>());
        }

        @Override
        protected Object decode(String value) {
            List<Storage> list = new ArrayList<>();
            // Each entry is an id, a space and the Uri-encoded tree Uri, ended by a comma. The
            // empty check skips the lone empty piece that an empty stored string gives.
            for (String entry : value.split(",")) {
                if (!entry.isEmpty()) {
                    String[] idAndUri = entry.split(" ");
                    list.add(new Storage(Long.parseLong(idAndUri[0]), Uri.parse(Uri.decode(idAndUri[1]))));
                }
            }
            return list;
        }

        @Override
        protected String encode(Object value) {
            StringBuilder ids = new StringBuilder();
            for (Object storage : (List<?>) value) {
                ids.append(((Storage) storage).getId()).append(' ').append(Uri.encode(((Storage) storage).uri.toString())).append(',');
            }
            return ids.toString();
        }
    }
}
