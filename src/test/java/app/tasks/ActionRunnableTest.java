/*
 * Exercises ActionRunnable, whose int kind selects what it does with the object it is given:
 * loaders, service records, views, lifecycle owners, callbacks and iterators. Loaders are K_2
 * instances holding a Result, and a Failure result keeps the previous value. The helpers run an
 * action synchronously and then drive the main looper. The property-tab tests start real
 * activities and fragments over a temporary folder and read back what the tabs display.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.K_2;
import androidx.lifecycle.T_2;
import androidx.lifecycle.o_2;

import android.net.Uri;

import app.activity.DrawnExecutor;
import app.activity.DrawnReporter;
import app.closing.ClosingController;
import app.drawer.DrawerDragCallback;
import app.drawer.DrawerLayoutParams;
import app.emoji.FontMetadataLoader;
import app.emojidata.EmojiMetadata;
import app.files.ops.ActionLambdaTest;
import app.endicon.AutoCompleteHolder;
import app.endicon.PopupHolder;
import app.metadata.MetadataCallback;
import app.packages.AppSignatureInfo;
import app.shell.ShellAction;
import app.state.StateOwner;
import app.thumb.ThumbnailLoader;
import app.video.VideoInfo;
import app.viewer.DelayedHider;
import app.documents.DocumentLoader;
import app.ui.binding.ReadOnlyFieldBinding;
import app.su.Shells;
import app.imageinfo.ImageInfoLoader;
import app.media2.ImageInfo;
import app.permission.contract.Failure;
import app.permission.contract.Result;
import app.services.ServiceRecord;
import app.services.ServiceRegistry;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.e_2;
import com.onemagic.files.R;
import com.onemagic.files.filelist.FileListActivity;
import com.onemagic.files.filelist.FileListFragment;
import com.onemagic.files.fileproperties.apk.FilePropertiesApkTabFragment;
import com.onemagic.files.fileproperties.basic.FilePropertiesBasicTabFragment;
import com.onemagic.files.fileproperties.apk.PermissionListDialogFragment;
import com.onemagic.files.fileproperties.video.FilePropertiesVideoTabFragment;
import com.onemagic.files.provider.linux.LinuxPath;

import imagemeta.ImageMetadata;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermissions;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs the action on the calling thread, then lets posted work land before reading the
     * loader's value.
     */
    private static Result run(int kind, K_2 loader) {
        new ActionRunnable(kind, loader).run();
        idle();
        return (Result) loader.getValue();
    }

    private static void idle() {
        // idleFor moves the paused looper's clock forward one second, so delayed posts within that
        // second run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Polls up to 500 times, 10 ms apart, idling the looper each time; it returns quietly on
     * timeout and leaves the failure to the caller's assertions.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
    }

    private static Result await(K_2 loader) throws InterruptedException {
        // Stops on a Failure or on a Result with a non-null value; a Result whose value is still
        // null keeps it waiting.
        await(() -> loader.getValue() instanceof Failure || ((Result) loader.getValue()).getValue() != null);
        return (Result) loader.getValue();
    }

    /**
     * The caller first makes the source fail. Rerunning the kind must then yield a Failure that
     * still carries the previous value.
     */
    private static void assertKeeps(Object old, int kind, K_2 loader) {
        Result failure = run(kind, loader);
        assertTrue(failure instanceof Failure);
        assertSame(old, failure.getValue());
    }

    /**
     * A long click on the first row opens the file properties screen used by tab.
     */
    private static void longClick(FileListActivity activity) {
        ((FileListFragment) activity.getFragmentManager().getFragments().get(0)).recyclerView.getChildAt(0).performLongClick();
    }

    /**
     * Pending transactions are run so that the properties fragment sits at index 0, and its loader
     * is awaited before any field is read.
     */
    private static FilePropertiesBasicTabFragment tab(FileListActivity activity) throws Exception {
        activity.getFragmentManager().executePendingTransactions();
        FilePropertiesBasicTabFragment tab = (FilePropertiesBasicTabFragment) activity.getFragmentManager().getFragments().get(0);
        await(tab.loader);
        return tab;
    }

    private static List<String> texts(FilePropertiesBasicTabFragment tab) {
        List<String> texts = new ArrayList<>();
        for (ReadOnlyFieldBinding field : tab.fields) {
            texts.add(field.input.getText().toString());
        }
        // After the fields comes the eighth child of the tab's root view, which is empty normally
        // and shows the failure text after an error.
        texts.add(((TextView) ((ViewGroup) tab.getView()).getChildAt(7)).getText().toString());
        return texts;
    }

    private static AlertDialog click(ReadOnlyFieldBinding field) throws Exception {
        field.input.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Waits until the dialog either has no list or has more than two list entries, so the
        // owner and group choices are filled in before an item is clicked.
        await(() -> dialog.getListView() == null || dialog.getListView().getCount() > 2);
        return dialog;
    }

    @Test
    public void basicTabShowsTheItemAndSetsOwnerGroupAndModeOrShowsTheFailure() throws Exception {
        File file = folder.newFile("a.txt");
        Files.writeString(file.toPath(), "abc");
        Files.setPosixFilePermissions(file.toPath(), PosixFilePermissions.fromString("rw-r--r--"));
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(folder.getRoot()))).setup().get();
        longClick(activity);
        FilePropertiesBasicTabFragment tab = tab(activity);
        String time = DateUtils.formatDateTime(activity, file.lastModified(), 0x15);
        // "abc" is 3 bytes, and the mode field shows the permissions set above.
        assertEquals(List.of("a.txt", "text/plain", "3 B", time, "root", "root", "rw-r--r--", ""), texts(tab));
        // Picks entry 1 in the owner list and entry 2 in the group list, then toggles the first
        // checkbox in the mode dialog and confirms.
        shadowOf(click(tab.fields[4])).clickOnItem(1);
        shadowOf(click(tab.fields[5])).clickOnItem(2);
        AlertDialog mode = click(tab.fields[6]);
        mode.findViewById(R.id.checkbox).performClick();
        mode.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1000, Files.getAttribute(file.toPath(), "unix:uid"));
        assertEquals(2000, Files.getAttribute(file.toPath(), "unix:gid"));
        // The owner and group shown afterwards match what is now read from the file. Toggling the
        // first checkbox turns rw-r--r-- into -w-r--r--.
        assertEquals(List.of(Files.getOwner(file.toPath()).getName(), Files.readAttributes(file.toPath(),
                PosixFileAttributes.class).group().getName(), "-w-r--r--", ""), texts(tab).subList(4, 8));
        file.delete();
        mode = click(tab.fields[6]);
        mode.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Applying a mode to a deleted file leaves NoSuchFileException, with the path, in the
        // failure line.
        assertTrue(texts(tab).get(7).endsWith("NoSuchFileException: " + file));
        Files.writeString(file.toPath(), "abc");
        activity.onBackPressed();
        longClick(activity);
        // The file is deleted after the properties are reopened, so the fresh loader ends in the
        // same exception.
        file.delete();
        assertTrue(texts(tab(activity)).get(7).endsWith("NoSuchFileException: " + file));
    }

    @Test
    public void imageInfoLoaderReadsBitmapAndSvgSizes() throws Exception {
        File png = folder.newFile("a.png");
        try (FileOutputStream output = new FileOutputStream(png)) {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, output);
        }
        // Kind 27 runs an ImageInfoLoader; for the PNG it reports the bitmap's 3×2 pixel size.
        ImageInfo info = (ImageInfo) run(27, new ImageInfoLoader(new LinuxPath(png), "image/png")).getValue();
        assertEquals(3, info.size.getWidth());
        assertEquals(2, info.size.getHeight());
        File svg = folder.newFile("a.svg");
        Files.writeString(svg.toPath(), "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 99.6 50.4\"/>");
        info = (ImageInfo) run(27, new ImageInfoLoader(new LinuxPath(svg), "image/svg+xml")).getValue();
        // The SVG's viewBox of 99.6 by 50.4 gives 100 by 50: each side is rounded to the nearest
        // integer, since 50.4 would become 51 if rounded up.
        assertEquals(100, info.size.getWidth());
        assertEquals(50, info.size.getHeight());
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
        // Kind 16 tells each connection that the record's component disconnected, clears the
        // connection list and removes the record under every key that maps to it, here both "a"
        // and "b".
        new ActionRunnable(16, record).run();
        assertSame(name, told[0]);
        assertTrue(record.connections.isEmpty());
        assertFalse(ServiceRegistry.records.containsValue(record));

        int[] closed = new int[1];
        ClosingController controller = new ClosingController((app.channel.Closeable2) () -> closed[0]++);
        new ActionRunnable(18, controller).run();
        new ActionRunnable(18, controller).run();
        // Kind 18 closes the controller's closeable only once, even when run twice.
        assertEquals(1, closed[0]);
    }

    @Test
    public void documentLoaderDropsDocumentsThatNoLongerOpenAndShellJobRunsOnlyAsRoot() throws Exception {
        Uri kept = Uri.fromFile(folder.newFile("a"));
        Uri gone = Uri.fromFile(new File(folder.getRoot(), "gone"));
        // Kind 7 drops the Uri that can no longer be opened and keeps the rest in their order.
        assertEquals(Arrays.asList(kept), run(7, new DocumentLoader(Arrays.asList(gone, kept))).getValue());

        boolean[] ran = new boolean[1];
        new ActionRunnable(26, (app.su.ShellJob) (stdin, stdout, stderr) -> ran[0] = true).run();
        // The expectation is read from the shell rather than fixed, so the test holds whichever
        // shell state the environment provides.
        assertEquals(Shells.getShell().d >= 1, ran[0]);
    }

    @Test
    public void apkAndVideoTabsShowTheirLoadersInfoOrFailureAndExifLoaderKeepsTheOldValue() throws Exception {
        File apk = folder.newFile("a.apk");
        PackageInfo archive = new PackageInfo();
        archive.applicationInfo = new ApplicationInfo();
        archive.applicationInfo.nonLocalizedLabel = "App";
        archive.signingInfo = new SigningInfo();
        Signature current = new Signature(new byte[]{1});
        shadowOf(archive.signingInfo).setSignatures(new Signature[]{current});
        // The past signers include the current one. The text shown lists only the other past
        // signer, so the current signer is left out of that list.
        shadowOf(archive.signingInfo).setPastSigningCertificates(new Signature[]{new Signature(new byte[]{2}), current});
        archive.requestedPermissions = new String[]{"android.permission.INTERNET", "no.such.permission"};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);
        Bundle args = new Bundle();
        args.putString(FilePropertiesApkTabFragment.ARG_PATH, apk.getPath());
        FilePropertiesApkTabFragment apkTab = ActionLambdaTest.attach(new FilePropertiesApkTabFragment(), args);
        AppSignatureInfo signatures = (AppSignatureInfo) await(apkTab.loader).getValue();
        TextView apkView = (TextView) apkTab.getView();
        // The text shows the label, the current signer's SHA-1, the past signers' SHA-1s and the
        // count of requested permissions.
        assertEquals("App\nSigner SHA-1s:\nbf8b4530d8d246dd74ac53a13471bba17941dff7\nPast signer SHA-1s:\n"
                + "c4ea21bb365bbeeaf5f2c654883e56d11e43c44e\nRequested permissions: 2", apkView.getText().toString());
        apkView.performClick();
        apkTab.getChildFragmentManager().executePendingTransactions();
        ListAdapter permissions = ((AlertDialog) ((PermissionListDialogFragment) apkTab.getChildFragmentManager()
                .findFragmentByTag(PermissionListDialogFragment.class.getName())).getDialog()).getListView().getAdapter();
        await(() -> permissions.getCount() == 2);
        // A permission the package manager does not know is still listed, under its raw name.
        assertEquals("no.such.permission", permissions.getItem(1));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackageArchiveInfo(apk.getPath(), null);
        // Without archive info, kind 21 fails with an IOException; the loader keeps the old
        // signatures and the tab shows the exception.
        assertKeeps(signatures, 21, apkTab.loader);
        assertEquals("java.io.IOException: ApplicationInfo is null", apkView.getText().toString());

        File video = folder.newFile("a.mp4");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), 7, "Title");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), 9, "61000");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), 38, "44100");
        args.putParcelable(FilePropertiesVideoTabFragment.Args.class.getName(), new FilePropertiesVideoTabFragment.Args(video.getPath()));
        FilePropertiesVideoTabFragment videoTab = ActionLambdaTest.attach(new FilePropertiesVideoTabFragment(), args);
        VideoInfo media = (VideoInfo) await(videoTab.loader).getValue();
        TextView videoView = (TextView) ((ViewGroup) videoTab.getView()).getChildAt(0);
        // The duration of 61000 ms is 61 s, shown as 01:01 in minutes and seconds.
        assertEquals("Title: Title\nDuration: 01:01\nSample rate (Hz): 44100", videoView.getText().toString());
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(video.getPath()), new IllegalArgumentException());
        // With the retriever throwing, kind 25 fails; the loader keeps the earlier video info and
        // the tab shows the exception class.
        assertKeeps(media, 25, videoTab.loader);
        assertEquals("java.lang.IllegalArgumentException", videoView.getText().toString());

        File jpeg = folder.newFile("a.jpg");
        try (FileOutputStream output = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, output);
        }
        ExifInterface exif = new ExifInterface(jpeg.getPath());
        exif.setAttribute("Make", "Acme");
        exif.setAttribute("DateTimeOriginal", "2020:01:02 03:04:05");
        exif.setAttribute("GPSAltitude", "120/1");
        exif.setAttribute("GPSAltitudeRef", "1");
        exif.setAttribute("ISOSpeedRatings", "200");
        // 20° 30′ W gives a longitude of −(20 + 30/60) = −20.5, with west counted as negative.
        for (String[] tag : new String[][]{{"GPSLatitude", "10/1,0/1,0/1"}, {"GPSLatitudeRef", "N"},
                {"GPSLongitude", "20/1,30/1,0/1"}, {"GPSLongitudeRef", "W"}}) {
            exif.setAttribute(tag[0], tag[1]);
        }
        exif.saveAttributes();
        ImageInfoLoader imageLoader = new ImageInfoLoader(new LinuxPath(jpeg), "image/jpeg");
        ImageInfo image = (ImageInfo) run(27, imageLoader).getValue();
        ImageMetadata metadata = image.metadata;
        assertEquals(4, image.size.getWidth());
        assertEquals("Acme", metadata.make);
        assertEquals(LocalDateTime.of(2020, 1, 2, 3, 4, 5).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                metadata.dateTime.millis);
        // GPSAltitudeRef 1 marks an altitude below sea level in EXIF, so 120 m is read as −120.
        assertEquals(-120, metadata.altitude, 0);
        assertEquals(-20.5, (Double) metadata.location.second, 1e-4);
        assertEquals(200, (int) metadata.iso);
        // Tags that were never written come back as null rather than as empty strings.
        assertNull(metadata.model);
        jpeg.delete();
        // Once the JPEG is deleted, kind 27 fails and keeps the previously loaded image info.
        assertKeeps(image, 27, imageLoader);
    }

    @Test
    public void viewKinds() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        EditText edit = new EditText(activity);
        activity.setContentView(edit);
        new ActionRunnable(6, edit).run();
        // Kind 6 on a focused EditText brings up the soft keyboard.
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());

        SideSheetBehavior sideSheet = new SideSheetBehavior();
        sideSheet.p = new WeakReference<>(edit);
        sideSheet.h = 2;
        ThumbnailLoader settle = new ThumbnailLoader(sideSheet);
        settle.postUpdate(3);
        idle();
        // postUpdate only posts the work: the new value 3 appears, and the loader's flag drops
        // back to false, after the looper is idled.
        assertEquals(3, sideSheet.h);
        assertFalse(settle.flag);

        View icon = new View(activity);
        icon.setAlpha(0);
        // Kind 3 starts showing the popup icon from alpha 0; its effect is checked at the end,
        // after the looper has run.
        new ActionRunnable(3, new PopupHolder(icon)).run();
        ImageView arrow = new ImageView(activity);
        arrow.setActivated(true);
        AutoCompleteHolder dropdown = new AutoCompleteHolder(new AutoCompleteTextView(activity), arrow);
        dropdown.wasShowing = true;
        new ActionRunnable(4, dropdown).run();
        // Kind 4 clears the arrow's activated state and the holder's wasShowing flag.
        assertFalse(arrow.isActivated() || dropdown.wasShowing);

        TextInputLayout input = new TextInputLayout(activity);
        e_2 dial = new e_2(activity, 10);
        dial.addView(new View(activity));
        dial.addView(new View(activity));
        for (View view : new View[]{input, dial}) {
            // Measuring and laying out each view clears its pending layout request, so a later
            // isLayoutRequested of true shows that the kinds asked for a new layout.
            view.measure(0, 0);
            view.layout(0, 0, 100, 100);
        }
        new ActionRunnable(5, input).run();
        new ActionRunnable(19, new CarouselLayoutManager(dial)).run();
        new ActionRunnable(12, dial).run();
        assertTrue(input.x.isLayoutRequested() && dial.isLayoutRequested());
        assertEquals(10, dial.getChildAt(1).getTranslationY(), 1e-3);

        DrawerLayout drawers = new DrawerLayout(activity);
        View left = new View(activity);
        View right = new View(activity);
        drawers.addView(left, new DrawerLayoutParams(300, -1, Gravity.LEFT));
        drawers.addView(right, new DrawerLayoutParams(300, -1, Gravity.RIGHT));
        // The drawer layout is measured at exactly 1000×500.
        drawers.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        drawers.layout(0, 0, 1000, 500);
        // The left drawer is shifted left by its full 300-pixel width so that it starts fully
        // closed.
        left.offsetLeftAndRight(-300);
        new ActionRunnable(14, new DrawerDragCallback(drawers, Gravity.LEFT, 20)).run();
        assertTrue(((DrawerLayoutParams) left.getLayoutParams()).peeking && drawers.W1);
        // Starting a peek at the left edge hides the drawer on the opposite side.
        assertEquals(View.GONE, right.getVisibility());
        right.setVisibility(View.VISIBLE);
        new ActionRunnable(13, drawers).run();
        // GONE is 8, VISIBLE 0 and INVISIBLE 4, so 8 & x equals 8 only when both views are GONE: 8
        // & 8 = 8, while 8 & 0 = 0.
        assertEquals(View.GONE, left.getVisibility() & right.getVisibility());

        new ActionRunnable(0, activity).run();
        idle();
        assertEquals(1f, icon.getAlpha(), 0);
        // Kind 0 recreates the activity: the old instance is destroyed and the controller now
        // holds a new one.
        assertTrue(activity.isDestroyed());
        assertNotSame(activity, controller.get());
    }

    @Test
    public void lifecycleAndCallbackKinds() {
        int[] runs = new int[4];
        DelayedHider hider = new DelayedHider(() -> runs[0]++);
        // The hide is due after 500 ms, inside the one second that idle advances, so it would run
        // if the kind did not cancel it.
        hider.handler.postDelayed(hider.hideRunnable, 500);
        hider.scheduled = true;
        hider.pendingCount = 2;
        new ActionRunnable(8, hider).run();
        DrawnExecutor executor = new DrawnExecutor();
        executor.currentRunnable = () -> runs[1]++;
        new ActionRunnable(10, executor).run();
        DrawnReporter reporter = new DrawnReporter(() -> runs[2]++);
        reporter.reporterCount = 1;
        // The reporter is run three times, once with a count of 1 and twice with 0, and together
        // the runs report exactly once.
        new ActionRunnable(11, reporter).run();
        reporter.reporterCount = 0;
        new ActionRunnable(11, reporter).run();
        new ActionRunnable(11, reporter).run();
        new ActionRunnable(23, (ShellAction) () -> runs[3]++).run();
        idle();
        // The entries are hide, executor, reporter and shell action: the hide never ran and each
        // of the others ran once.
        assertEquals("[0, 1, 1, 1]", Arrays.toString(runs));
        assertFalse(hider.scheduled);
        assertEquals(0, hider.pendingCount);
        assertNull(executor.currentRunnable);

        T_2 process = new T_2();
        process.pauseSent = process.stopSent = false;
        // With no started or resumed counts, kind 9 dispatches pause and stop, ending with
        // ON_STOP.
        new ActionRunnable(9, process).run();
        assertEquals(o_2.ON_STOP, process.registry.lastEvent);
        assertTrue(process.pauseSent && process.stopSent);
        T_2 resumed = new T_2();
        resumed.startedCounter = resumed.resumedCounter = 1;
        new ActionRunnable(9, resumed).run();
        // With started and resumed counts at 1, kind 9 dispatches no event.
        assertNull(resumed.registry.lastEvent);

        Object[] restored = new Object[1];
        StateOwner owner = new StateOwner(new StateOwner.SavedState(state -> restored[0] = state), "state");
        // Kind 17 hands the pending state to the saved-state callback and then clears it.
        new ActionRunnable(17, owner).run();
        assertEquals("state", restored[0]);
        assertNull(owner.pendingState);

        List<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        Iterator<String> iterator = list.iterator();
        iterator.next();
        // Kind 24 removes the element the iterator returned last, here "a".
        new ActionRunnable(24, iterator).run();
        assertEquals(Arrays.asList("b"), list);
    }

    /**
     * query always returns the same single row, and openFile serves the font file stored in the
     * static field. The field is static because Robolectric creates the provider instance itself.
     */
    public static class EmojiProvider extends app.services.ServiceHolderTest.FontProvider {
        static File font;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1, 0});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(font, ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void emojiFontLoaderHandsOnTheFontsMetadataOrTheFailure() throws Exception {
        Object[] outcome = new Object[2];
        MetadataCallback callback = new MetadataCallback() {
            @Override
            public void onLoaded(EmojiMetadata metadata) {
                outcome[0] = metadata;
            }

            @Override
            public void onFailed(Throwable throwable) {
                outcome[1] = throwable;
            }
        };
        // An OpenType table directory with one "meta" table whose "Emji" map holds the int 42.
        ByteBuffer font = ByteBuffer.allocate(68).putShort(4, (short) 1).putInt(12, 0x6d657461).putInt(20, 28)
                .putInt(40, 1).putInt(44, 0x456d6a69).putInt(48, 36).putInt(52, 4).putInt(64, 42);
        // The font is written before the provider is registered so that openFile can serve it from
        // the first request.
        EmojiProvider.font = folder.newFile("emoji.ttf");
        Files.write(EmojiProvider.font.toPath(), font.array());
        Robolectric.setupContentProvider(EmojiProvider.class, "emoji");
        FontMetadataLoader fonts = new FontMetadataLoader(RuntimeEnvironment.getApplication(),
                Uri.parse("content://emoji/font"), "emoji", callback);
        new ActionRunnable(15, fonts).run();
        EmojiMetadata metadata = (EmojiMetadata) outcome[0];
        assertNotNull(metadata.typeface);
        assertEquals(42, metadata.metadata.getInt(0));
        // After delivering the metadata, the loader clears its callback reference.
        assertNull(fonts.callback);

        new ActionRunnable(15, new FontMetadataLoader(RuntimeEnvironment.getApplication(),
                Uri.parse("content://none/fonts"), "emoji", callback)).run();
        // A Uri with no provider behind it ends in onFailed instead of onLoaded.
        assertNotNull(outcome[1]);
    }
}
