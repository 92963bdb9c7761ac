/*
 * Checks that a file channel wrapper passes reads and writes through to a delegate channel and
 * asks the media scanner to look at its file once it is closed. The media scanner shadow records
 * every scanned path, which the assertions inspect afterwards. The second test fakes the platform
 * version as Android 10 and drives scan callbacks directly, then drains the main looper so that
 * work they post can run before the recorded paths are counted.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.os.Looper;

import app.util.FileUtilsKt;

import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FileChannelWrapperTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesThroughAndAsksForAScanOnClose() throws Exception {
        File file = folder.newFile("a.jpg");
        // The delegate wraps a plain RandomAccessFile channel opened read-write on the temporary
        // file.
        v4.b_2 delegate = new v4.b_2(new RandomAccessFile(file, "rw").getChannel());
        FileChannelWrapper channel = new FileChannelWrapper(delegate, file);
        // Write returns the byte count, and position and truncate return the wrapper itself, not
        // the delegate, so calls can be chained on it.
        assertEquals(3, channel.write(ByteBuffer.wrap(new byte[] {1, 2, 3})));
        assertSame(channel, channel.position(1));
        assertSame(channel, channel.truncate(2));
        // Three bytes written, then truncated to 2, leave a size of 2.
        assertEquals(2, channel.size());
        // Closing must close the delegate too and request a scan of the file's path.
        channel.close();
        assertFalse(delegate.isOpen());
        assertEquals(2, file.length());
        assertEquals(file.getPath(), ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        File created = new File(folder.getRoot(), "b.jpg");
        // Creating a new file through the file utility also requests a scan of its path.
        FileUtilsKt.createNew(new LinuxPath(created));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(created.getPath()));
    }

    @Test
    public void aCompletedScanOfATemporaryFileUpdatesItOnAndroid10() {
        File file = new File(folder.getRoot(), "b.png");
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is overwritten by reflection, and the finally block restores it so later tests
        // see the real version.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        try {
            // The two callbacks differ only in their boolean argument; together they must produce
            // exactly one new scan request for the file.
            new MediaScanCallback(file, false).onScanCompleted(file.getPath(), null);
            new MediaScanCallback(file, true).onScanCompleted(file.getPath(), null);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Idling the main looper runs anything the callbacks posted before the recorded paths are
        // checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        assertEquals(file.getPath(), ShadowMediaScannerConnection.getSavedPaths().iterator().next());
    }
}
