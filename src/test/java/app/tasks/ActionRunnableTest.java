package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Looper;

import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;

import android.net.Uri;

import app.closing.ClosingController;
import app.documents.DocumentLoader;
import app.su.Shells;
import app.fileinfo.ItemLoader;
import app.imageinfo.ImageInfoLoader;
import app.media2.ImageInfo;
import app.packages.PermissionEntry;
import app.permission.contract.Failure;
import app.permission.contract.Result;
import app.services.ServiceRecord;
import app.services.ServiceRegistry;
import app.uids.AppGroup;
import app.uids.UidListLoader;

import com.onemagic.files.file.FileItem;
import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Result run(int kind, K_2 loader) {
        new ActionRunnable(kind, loader).run();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return (Result) loader.f();
    }

    @Test
    public void itemLoaderPublishesTheItemAndKeepsItOnFailure() throws Exception {
        File file = folder.newFile("a.txt");
        ItemLoader loader = new ItemLoader(new LinuxPath(file));
        FileItem item = (FileItem) run(20, loader).getValue();
        assertSame(loader.path, item.path);
        file.delete();
        Result failure = run(20, loader);
        assertTrue(failure instanceof Failure);
        assertSame(item, failure.getValue());
    }

    @Test
    public void imageInfoLoaderReadsBitmapAndSvgSizes() throws Exception {
        File png = folder.newFile("a.png");
        try (FileOutputStream output = new FileOutputStream(png)) {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        ImageInfo info = (ImageInfo) run(27, new ImageInfoLoader(new LinuxPath(png), "image/png")).getValue();
        assertEquals(3, info.size.getWidth());
        assertEquals(2, info.size.getHeight());
        File svg = folder.newFile("a.svg");
        Files.writeString(svg.toPath(), "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 99.6 50.4\"/>");
        info = (ImageInfo) run(27, new ImageInfoLoader(new LinuxPath(svg), "image/svg+xml")).getValue();
        assertEquals(100, info.size.getWidth());
        assertEquals(50, info.size.getHeight());
    }

    @Test
    public void permissionAndUidLoaders() {
        List<PermissionEntry> entries = (List<PermissionEntry>) run(22,
                new J_2(new String[]{"android.permission.INTERNET", "no.such.permission"})).getValue();
        assertEquals("android.permission.INTERNET", entries.get(0).name);
        assertNull(entries.get(1).info);
        List<AppGroup> groups = (List<AppGroup>) run(99, new UidListLoader()).getValue();
        assertEquals("root", groups.get(0).name);
        for (int i = 1; i < groups.size(); i++) {
            assertTrue(groups.get(i - 1).uid <= groups.get(i).uid);
        }
    }

    @Test
    public void deadServiceAndClosingController() {
        ComponentName name = new ComponentName("p", "p.S");
        ServiceRecord record = new ServiceRecord(name);
        ComponentName[] told = new ComponentName[1];
        record.connections.add(new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName component, IBinder binder) {
            }

            @Override
            public void onServiceDisconnected(ComponentName component) {
                told[0] = component;
            }
        });
        ServiceRegistry.records.put("a", record);
        ServiceRegistry.records.put("b", record);
        new ActionRunnable(16, record).run();
        assertSame(name, told[0]);
        assertTrue(record.connections.isEmpty());
        assertFalse(ServiceRegistry.records.containsValue(record));

        int[] closed = new int[1];
        ClosingController controller = new ClosingController((app.channel.Closeable2) () -> closed[0]++);
        new ActionRunnable(18, controller).run();
        new ActionRunnable(18, controller).run();
        assertEquals(1, closed[0]);
    }

    @Test
    public void documentLoaderDropsDocumentsThatNoLongerOpenAndShellJobRunsOnlyAsRoot() throws Exception {
        Uri kept = Uri.fromFile(folder.newFile("a"));
        Uri gone = Uri.fromFile(new File(folder.getRoot(), "gone"));
        assertEquals(Arrays.asList(kept), run(7, new DocumentLoader(Arrays.asList(gone, kept))).getValue());

        boolean[] ran = new boolean[1];
        new ActionRunnable(26, (app.su.ShellJob) (stdin, stdout, stderr) -> ran[0] = true).run();
        assertEquals(Shells.getShell().d >= 1, ran[0]);
    }
}
