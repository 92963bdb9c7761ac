/*
 * Keeps the selected files in insertion order, keyed by path.
 */
package state;

import com.onemagic.files.file.FileItem;

import java.util.LinkedHashMap;

/** The files selected in the file list, by path. */
public final class SelectionState {
    public final Files files = new Files();

    public static final class Files {
        public final LinkedHashMap<Object, FileItem> entries = new LinkedHashMap<>();

        public void add(FileItem item) {
            // Because items are keyed by path, adding one whose path is already present replaces
            // the entry but keeps its original position.
            entries.put(item.path, item);
        }

        public void clear() {
            entries.clear();
        }
    }
}
