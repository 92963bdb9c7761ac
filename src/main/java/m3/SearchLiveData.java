package m3;

import androidx.lifecycle.H_2;

import app.files.ops.ActionLambda;

import com.onemagic.files.provider.linux.LinuxPath;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The files under a folder whose names hold a query, found in batches; each batch adds to the value. */
public final class SearchLiveData extends H_2 {
    private final LinuxPath directory;
    private final String query;

    public SearchLiveData(LinuxPath directory, String query) {
        this.directory = directory;
        this.query = query.toLowerCase(Locale.ROOT);
    }

    /** Searches, handing each folder's matches on as one batch. */
    public void search() {
        ActionLambda addBatch = new ActionLambda(new ArrayList<>(), 9, this);
        List<LinuxPath> folders = new ArrayList<>();
        folders.add(directory);
        while (!folders.isEmpty()) {
            List<LinuxPath> batch = new ArrayList<>();
            for (LinuxPath path : folders.remove(0).list()) {
                if (path.file.isDirectory()) {
                    folders.add(path);
                }
                if (path.file.getName().toLowerCase(Locale.ROOT).contains(query)) {
                    batch.add(path);
                }
            }
            addBatch.invoke(batch);
        }
    }
}
