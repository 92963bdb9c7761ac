/*
 * Drives CleanupFragment inside a FileListActivity. The helper opens a folder, triggers the
 * toolbar menu action with id 0, which puts a CleanupFragment first in the fragment manager, and
 * polls its text until it shows the scan summary. The test compares the summary for three files of
 * known sizes with the one for an empty folder.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.onemagic.files.filelist.FileListActivity;
import com.onemagic.files.filelist.FileListFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CleanupFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The loop polls up to 500 times, 10 ms apart. Idling runs whatever is already posted to the
     * main looper, and sleeping gives results that arrive later time to be posted. The last text
     * is returned even on timeout, so the assertion fails showing what was actually displayed.
     */
    private String cleanUp(File root, String expected) throws Exception {
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(root))).setup().get();
        FileListFragment list = (FileListFragment) activity.getFragmentManager().getFragments().get(0);
        list.toolbar.getMenu().performIdentifierAction(0, 0);
        // Running pending transactions at once makes the cleanup fragment available at index 0
        // without waiting for the looper.
        activity.getFragmentManager().executePendingTransactions();
        CleanupFragment cleanup = (CleanupFragment) activity.getFragmentManager().getFragments().get(0);
        TextView text = (TextView) cleanup.getView();
        for (int i = 0; i < 500 && !expected.equals(text.getText().toString()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return text.getText().toString();
    }

    @Test
    public void showsTheCountAndSizeOfWhatItFound() throws Exception {
        Files.write(folder.newFile("a").toPath(), new byte[100]);
        Files.write(folder.newFile("b").toPath(), new byte[200]);
        Files.write(folder.newFile("c").toPath(), new byte[300]);
        // The summary counts the three files and sums their sizes: 100 + 200 + 300 = 600 bytes.
        assertEquals("3 items, 600 bytes", cleanUp(folder.getRoot(), "3 items, 600 bytes"));
        assertEquals("Nothing to clean up", cleanUp(folder.newFolder("empty"), "Nothing to clean up"));
    }
}
