/*
 * Tests image loading in two ways. Rows of a FileListActivity load icons for files in a temporary
 * folder, and an ImageRequest is enqueued directly into an ImageView target with a hand-driven
 * lifecycle. The checks cover thumbnails and fallback icons, the in-memory cache and its link to a
 * file's modification time, how a view request is disposed on detach and restarted on reattach,
 * and value equality of SuccessResult and Tags. Native graphics mode is used so bitmaps are really
 * encoded and decoded.
 */
package app.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.onemagic.files.R;
import com.onemagic.files.filelist.FileListActivity;
import com.onemagic.files.filelist.FileListFragment;
import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageRequestTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Activity activity;
    private FrameLayout root;
    private ImageView view;
    /**
     * The target wraps view. JUnit builds a new test instance for each test, so the target,
     * lifecycle and loader never carry state between tests.
     */
    private X0.a_2 target;
    private final C2.a_2 lifecycle = new C2.a_2();
    private final L0.j loader = new L0.j();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new FrameLayout(activity);
        activity.setContentView(root);
        view = new ImageView(activity);
        target = new X0.a_2(view);
    }

    /**
     * Idles once and then polls up to 500 times, 10 ms apart, until the view has a drawable; on
     * timeout it returns null.
     */
    private Drawable awaitDrawable(ImageView view) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }

    /**
     * Writes a bitmap of the given width and height 2 at quality 100; the tests only check the
     * width.
     */
    private File image(String name, int width, Bitmap.CompressFormat format) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888).compress(format, 100, out);
        }
        return file;
    }

    private FileListFragment list() {
        Activity list = Robolectric.buildActivity(FileListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(folder.getRoot()))).setup().get();
        return (FileListFragment) list.getFragmentManager().getFragments().get(0);
    }

    /** The drawable of a row's icon once its request has ended. */
    private Drawable icon(FileListFragment list, int row) throws InterruptedException {
        return awaitDrawable(list.recyclerView.getChildAt(row).findViewById(R.id.icon));
    }

    private Bitmap thumbnail(FileListFragment list, int row) throws InterruptedException {
        // The cast assumes a bitmap-backed drawable; any other drawable in the row would throw
        // ClassCastException.
        return ((BitmapDrawable) icon(list, row)).getBitmap();
    }

    @Test
    public void imageRowsShowTheirThumbnailsAndApkAndVideoRowsTheirIcons() throws Exception {
        // The rows are read by index in name order, a, b, c, d, which the first row's text
        // confirms.
        image("a.png", 5, Bitmap.CompressFormat.PNG);
        image("b.jpg", 7, Bitmap.CompressFormat.JPEG);
        PackageInfo apk = new PackageInfo();
        apk.applicationInfo = new ApplicationInfo();
        shadowOf(activity.getPackageManager()).setPackageArchiveInfo(folder.newFile("c.apk").getPath(), apk);
        Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(folder.newFile("d.mp4").getPath()), 0, frame);
        FileListFragment list = list();
        assertEquals("a.png", ((TextView) list.recyclerView.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertEquals(5, thumbnail(list, 0).getWidth());
        assertEquals(7, thumbnail(list, 1).getWidth());
        // An APK row shows the package icon at the platform's app icon size rather than at a size
        // taken from the file.
        assertEquals(activity.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size), thumbnail(list, 2).getWidth());
        // The video row shows the frame registered with the shadow retriever for time 0.
        assertTrue(frame.sameAs(thumbnail(list, 3)));
    }

    @Test
    public void anUnreadableImageEndsInTheErrorDrawable() throws Exception {
        Files.write(folder.newFile("a.png").toPath(), new byte[] {1, 2, 3});
        // Bytes that decode as no image leave the row showing the ic_menu_report_image bitmap.
        Bitmap error = ((BitmapDrawable) activity.getDrawable(android.R.drawable.ic_menu_report_image)).getBitmap();
        assertTrue(error.sameAs(thumbnail(list(), 0)));
    }

    @Test
    public void anUnchangedImageComesFromMemoryAndAChangedOneIsDecodedAgain() throws Exception {
        File png = image("a.png", 5, Bitmap.CompressFormat.PNG);
        FileListFragment list = list();
        Bitmap decoded = thumbnail(list, 0);
        // Creating another file makes the list reload and rebind. The same Bitmap object coming
        // back shows the unchanged image was served from memory.
        app.util.FileUtilsKt.createNew(new LinuxPath(new File(folder.getRoot(), "b")));
        assertSame(decoded, thumbnail(list, 0));
        // After the modification time moves, the next reload decodes a new bitmap, still 5 pixels
        // wide.
        png.setLastModified(png.lastModified() + 2000);
        app.util.FileUtilsKt.createNew(new LinuxPath(new File(folder.getRoot(), "c")));
        assertNotSame(decoded, thumbnail(list, 0));
        assertEquals(5, thumbnail(list, 0).getWidth());
    }

    @Test
    public void aRequestIntoAViewCompletesAndIsDisposedWhenTheViewDetaches() throws Exception {
        root.addView(view);
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        loader.enqueue(new ImageRequest(activity, bitmap, target, lifecycle));
        awaitDrawable(view);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        ViewTargetRequestDelegate delegate = a1.f.getRequestManager(view).requestDelegate;
        // While the request runs, both the request delegate and the target are registered as
        // lifecycle observers.
        assertTrue(lifecycle.observers.contains(delegate) && lifecycle.observers.contains(target));
        root.removeView(view);
        // Detaching the view removes every observer but keeps the delegate on the view, so a
        // reattach can restart the request.
        assertTrue(lifecycle.observers.isEmpty());
        assertSame(delegate, a1.f.getRequestManager(view).requestDelegate);

        // The drawable is cleared first so that awaitDrawable waits for the restarted load instead
        // of returning the old result.
        view.setImageDrawable(null);
        root.addView(view);
        awaitDrawable(view);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertTrue(a1.f.getRequestManager(view).isAttached);

        // onDestroy disposes the request: after the looper runs, the view's manager has no
        // delegate and the lifecycle has no observers.
        a1.f.getRequestManager(view).requestDelegate.onDestroy(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a1.f.getRequestManager(view).requestDelegate);
        assertTrue(lifecycle.observers.isEmpty());
    }

    @Test
    public void resultsAndTagsCompareByValue() {
        ImageRequest request = new ImageRequest(activity, null, target, lifecycle);
        ColorDrawable drawable = new ColorDrawable();
        SuccessResult result = new SuccessResult(drawable, request, M0.g_2.DISK, null, "key", true, false);
        SuccessResult same = new SuccessResult(drawable, request, M0.g_2.DISK, null, "key", true, false);
        assertEquals(result, same);
        assertEquals(result.hashCode(), same.hashCode());
        // Results compare field by field, so flipping the sixth argument alone makes two otherwise
        // equal results unequal.
        assertNotEquals(result, new SuccessResult(drawable, request, M0.g_2.DISK, null, "key", false, false));
        assertSame(drawable, result.getDrawable());
        // Tags compare by their map contents, so an empty map equals EMPTY and a one-entry map
        // does not.
        assertEquals(Tags.EMPTY, new Tags(Collections.emptyMap()));
        assertFalse(Tags.EMPTY.equals(new Tags(Collections.singletonMap(String.class, "a"))));
        assertEquals("Tags(tags={})", Tags.EMPTY.toString());
    }
}
