/*
 * Drives the file list screen over a temporary folder and checks the properties tabs opened by
 * long-clicking a row. The image tab reads the photo's GPS position off the main thread, shows it
 * as decimal degrees and opens a map when clicked. The video tab's load may finish after the tab
 * has been left, and must then not write into the departed view. A video whose metadata cannot be
 * read shows the failure's class name. The tests poll the main looper because the loads are
 * asynchronous.
 */
package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.permission.contract.Result;

import com.onemagic.files.fileproperties.image.FilePropertiesImageTabFragment;
import com.onemagic.files.fileproperties.video.FilePropertiesVideoTabFragment;
import com.onemagic.files.filelist.FileListActivity;
import com.onemagic.files.filelist.FileListFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PreviewViewModelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Built lazily on the first call to properties, then reused so that later calls in the same
     * test use the same screen.
     */
    private FileListActivity activity;

    /** Long-clicks the row in the file list, which shows the file's properties tab. */
    private Fragment properties(int row) {
        if (activity == null) {
            activity = Robolectric.buildActivity(FileListActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(folder.getRoot()))).setup().get();
        }
        ((FileListFragment) activity.getFragmentManager().findFragmentById(android.R.id.content + 1)).recyclerView.getChildAt(row).performLongClick();
        activity.getFragmentManager().executePendingTransactions();
        return activity.getFragmentManager().findFragmentById(android.R.id.content + 1);
    }

    @Test
    public void theImageTabShowsWhereThePhotoWasTakenUntilBackAndAVideoTabLeftBeforeItsLoadIsNotTold() throws Exception {
        File photo = folder.newFile("photo.jpg");
        try (FileOutputStream output = new FileOutputStream(photo)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, output);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        // GPS values are degrees, minutes and seconds as rationals: 1 + 30/60 gives 1.5 north, and
        // 2 + 15/60 gives 2.25, negated for west to -2.25.
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, "1/1,30/1,0/1");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "2/1,15/1,0/1");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");
        exif.saveAttributes();
        // Registers metadata for a clip in the same folder, so the list has a second row; clip.mp4
        // is row 0 and photo.jpg row 1.
        ShadowMediaMetadataRetriever.addMetadata(folder.newFile("clip.mp4").getPath(), 7, "Title");
        FilePropertiesImageTabFragment tab = (FilePropertiesImageTabFragment) properties(1);
        TextView view = (TextView) tab.getView();
        // Polls up to 500 times, 10 ms apart (about 5 seconds), because the location is read in
        // the background and posted back to the main thread.
        for (int i = 0; i < 500 && view.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("1.5, -2.25", view.getText().toString());
        assertEquals("image/jpeg", tab.viewModel.reader.mimeType);
        view.performClick();
        // Clicking opens a geo URI that carries the coordinates and uses the file name as the
        // label.
        assertEquals("geo:1.5,-2.25?q=1.5,-2.25(photo.jpg)", shadowOf(activity).getNextStartedActivity().getDataString());
        // After leaving the tab, a value posted late to the reader must not replace the Result it
        // already holds.
        activity.onBackPressed();
        tab.viewModel.reader.postValue("late");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab.viewModel.reader.getValue() instanceof Result);

        FilePropertiesVideoTabFragment video = (FilePropertiesVideoTabFragment) properties(0);
        // The first child of the video tab is the metadata text, captured before the tab is left.
        TextView metadata = (TextView) ((ViewGroup) video.getView()).getChildAt(0);
        activity.onBackPressed();
        // Leaves the tab first, then waits for the loader's Result to carry a value, so the load
        // finishes after the view was abandoned; the text must stay empty.
        for (int i = 0; i < 500 && ((Result) video.loader.getValue()).getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(((Result) video.loader.getValue()).getValue() != null && metadata.getText().length() == 0);
    }

    @Test
    public void anUnreadableVideosTabShowsTheFailure() throws Exception {
        File video = folder.newFile("a.mp4");
        // Makes reading this file's metadata throw, so the tab has to show the failure instead of
        // metadata.
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(video.getPath()), new IllegalArgumentException());
        ViewGroup tab = (ViewGroup) properties(0).getView();
        // The tab's second child shows the exception's class name.
        assertEquals("java.lang.IllegalArgumentException", ((TextView) tab.getChildAt(1)).getText().toString());
    }
}
