package com.onemagic.files.filelist;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.DocumentsContract;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.preference.PreferenceHelper;

import com.onemagic.files.R;
import com.onemagic.files.provider.linux.LinuxPath;
import com.android.internal.view.menu.MenuItemImpl;
import com.onemagic.files.ui.CoordinatorAppBarLayout;
import com.onemagic.files.ui.ThemedSpeedDialView;

import app.util.FileUtilsAndroidTest;
import settings.Settings;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.ConnectException;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FileListActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FileListFragment start() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(folder.getRoot()));
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class, intent).setup().get();
        return (FileListFragment) activity.getFragmentManager().getFragments().get(0);
    }

    /** Selects all the files shown and chooses the action on them. */
    private static void act(FileListFragment fragment, int action) {
        ((state.SelectionState) state.AppState.selection.getValue()).files.clear();
        fragment.toolbar.getMenu().performIdentifierAction(android.R.id.selectAll, 0);
        fragment.toolbarActionMode.toolbar.getMenu().performIdentifierAction(action, 0);
    }

    /** Waits for the file jobs started so far and for what they hand to the main thread. */
    private static void awaitJobs() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void copyAndCutPasteTheSelectionWithProgress() throws Exception {
        File source = folder.newFolder("s");
        Files.write(new File(source, "a.bin").toPath(), new byte[20000]);
        new File(source, "d").mkdir();
        new File(source, "e/f").mkdirs();
        File copied = folder.newFolder("c");
        File taken = folder.newFolder("c", "d");
        File moved = folder.newFolder("m");
        FileListFragment fragment = start();
        Shadows.shadowOf(fragment.getActivity().getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        NotificationManager manager = fragment.getActivity().getSystemService(NotificationManager.class);
        for (File target : new File[] {copied, moved}) {
            fragment.viewModel.navigateTo(new LinuxPath(source));
            act(fragment, target == copied ? android.R.id.copy : android.R.id.cut);
            fragment.viewModel.navigateTo(new LinuxPath(target));
            fragment.bottomActionMode.toolbar.getMenu().performIdentifierAction(android.R.id.paste, 0);
            awaitJobs();
            assertEquals(20000, new File(target, "a.bin").length());
            assertTrue(new File(target, "e/f").isDirectory());
            assertEquals(100, Shadows.shadowOf(manager).getNotification(1).extras.getInt(Notification.EXTRA_PROGRESS));
            manager.cancel(1);
        }
        assertEquals(View.GONE, fragment.bottomActionMode.toolbar.getVisibility());
        assertEquals(0, source.list().length);
        assertEquals(0, taken.list().length);
        assertTrue(new File(moved, "d").isDirectory());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(new File(copied, "a.bin").getPath()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Context context = fragment.getActivity();
        assertEquals(context.getString(R.string.file_conflict_title_merge, taken.getPath()), Shadows.shadowOf(dialog).getTitle());
        assertEquals(context.getString(R.string.file_conflict_message_merge_copy, copied.getPath()), Shadows.shadowOf(dialog).getMessage());
    }

    @Test
    public void theSpeedDialMakesFoldersAndFilesOfValidNames() throws Exception {
        FileListFragment fragment = start();
        ThemedSpeedDialView dial = (ThemedSpeedDialView) ((ViewGroup) fragment.getView()).getChildAt(1);
        String[] names = {"a", "b.txt", "", "x/y"};
        for (int i = 0; i < names.length; i++) {
            dial.getMainFab().performClick();
            assertEquals(View.VISIBLE, dial.getChildAt(0).getVisibility());
            dial.getChildAt(i == 1 ? 1 : 0).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) dialog.findViewById(R.id.text_input)).setText(names[i]);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            awaitJobs();
        }
        assertEquals(View.GONE, dial.getChildAt(0).getVisibility());
        assertTrue(new File(folder.getRoot(), "a").isDirectory());
        assertTrue(new File(folder.getRoot(), "b.txt").isFile());
        assertEquals(2, folder.getRoot().list().length);
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(fragment.getString(R.string.file_name_invalid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesTheSelectedFilesAndFolderTrees() throws Exception {
        folder.newFile("a.txt");
        folder.newFolder("d", "e");
        folder.newFile("d/e/f");
        FileListFragment fragment = start();
        act(fragment, R.id.file_delete);
        awaitJobs();
        assertEquals(0, folder.getRoot().list().length);
        assertEquals(0, fragment.adapter.getItemCount());
    }

    /** Chooses the toolbar's menu item of that title, if there is one. */
    private static boolean choose(FileListFragment fragment, String title) {
        for (int i = 0; i < fragment.toolbar.getMenu().size(); i++) {
            MenuItem item = fragment.toolbar.getMenu().getItem(i);
            if (title.equals(String.valueOf(item.getTitle()))) {
                return ((MenuItemImpl) item).invoke();
            }
        }
        return false;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void anAddedStorageListsItsTreeAndIsCheckedAtStart() throws Exception {
        Robolectric.setupContentProvider(FileUtilsAndroidTest.Tree.class, "tree");
        folder.newFile("a.txt");
        File gone = folder.newFolder("gone");
        Supplier<FileListFragment> launch = () -> (FileListFragment) Robolectric.buildActivity(FileListActivity.class).setup().get()
                .getFragmentManager().getFragments().get(0);
        FileListFragment fragment = launch.get();
        ShadowActivity activity = Shadows.shadowOf(fragment.getActivity());
        for (File tree : new File[] {gone, folder.getRoot()}) {
            assertTrue(choose(fragment, "Add storage"));
            Intent request = activity.getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, request.getAction());
            activity.receiveResult(request, Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildTreeDocumentUri("tree", tree.getPath())));
        }
        await(() -> fragment.adapter.getItemCount() == 2);
        assertEquals("a.txt", ((TextView) fragment.recyclerView.getChildAt(0).findViewById(R.id.text)).getText().toString());
        gone.delete();
        FileListFragment restarted = launch.get();
        await(() -> ((List<?>) new Settings.StorageList().getValue()).size() == 1);
        assertFalse(choose(restarted, gone.getPath()));
        assertTrue(choose(restarted, folder.getRoot().getPath()));
        await(() -> restarted.adapter.getItemCount() == 1);
        assertEquals("a.txt", ((TextView) restarted.recyclerView.getChildAt(0).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void pasteAsksForTheNotificationPermissionAndCopiesWhenDenied() throws Exception {
        File source = folder.newFolder("s");
        new File(source, "a.txt").createNewFile();
        FileListFragment fragment = start();
        fragment.viewModel.navigateTo(new LinuxPath(source));
        act(fragment, android.R.id.copy);
        fragment.viewModel.navigateTo(new LinuxPath(folder.getRoot()));
        fragment.bottomActionMode.toolbar.getMenu().performIdentifierAction(android.R.id.paste, 0);
        ShadowActivity activity = Shadows.shadowOf(fragment.getActivity());
        ShadowActivity.PermissionsRequest request = activity.getLastRequestedPermission();
        activity.getNextStartedActivityForResult();
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"}, request.requestedPermissions);
        fragment.getActivity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {-1});
        awaitJobs();
        assertTrue(new File(folder.getRoot(), "a.txt").exists());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", activity.getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void showsTheFolderAndItsEntries() throws Exception {
        folder.newFile("b.png");
        folder.newFile("a.txt");
        folder.newFolder("c");
        FileListFragment fragment = start();
        assertEquals(folder.getRoot().getPath(), fragment.toolbar.getTitle().toString());
        RecyclerView list = fragment.recyclerView;
        assertEquals(3, list.getChildCount());
        String[] names = {"a.txt", "b.png", "c"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
    }

    @Test
    public void aFileWrittenInTheFolderReloadsTheList() throws Exception {
        FileListFragment fragment = start();
        app.util.FileUtilsKt.createNew(new LinuxPath(folder.newFolder("c")).l("elsewhere.txt"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, fragment.adapter.getItemCount());
        app.util.FileUtilsKt.createNew(new LinuxPath(new File(folder.getRoot(), "new.txt")));
        ShadowLooper.idleMainLooper();
        assertEquals(2, fragment.adapter.getItemCount());
    }

    @Test
    public void windowInsetsReachTheAppBarAndSearchShowsTheKeyboard() {
        FileListFragment fragment = start();
        android.app.Activity activity = fragment.getActivity();
        activity.getWindow().getDecorView().dispatchApplyWindowInsets(
                new WindowInsets.Builder().setSystemWindowInsets(Insets.of(5, 24, 7, 30)).build());
        CoordinatorAppBarLayout bar = (CoordinatorAppBarLayout) fragment.toolbar.getParent();
        assertEquals(5, bar.getPaddingLeft());
        assertEquals(7, bar.getPaddingRight());
        assertEquals(24, bar.getPaddingTop());
        assertEquals(30, ((ViewGroup) bar.getParent()).getPaddingBottom());
        assertTrue(((CoordinatorLayout) fragment.getView()).R1);

        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertFalse(Shadows.shadowOf(manager).isSoftInputVisible());
        for (int i = 0; i < fragment.toolbar.getMenu().size(); i++) {
            MenuItem item = fragment.toolbar.getMenu().getItem(i);
            if (item.getActionView() instanceof SearchView) {
                ((MenuItemImpl) item).invoke();
            }
        }
        assertTrue(Shadows.shadowOf(manager).isSoftInputVisible());
    }

    @Test
    public void theFtpServerItemServesTheFolderShownUntilItStopsIt() throws Exception {
        for (String name : new String[] {"a.txt", "b.txt", "c.txt"}) {
            Files.writeString(folder.newFile(name).toPath(), name);
        }
        new PreferenceHelper(RuntimeEnvironment.getApplication()).getEditor().putString("ftp_port", "0")
                .putString("ftp_user", "ann").putString("ftp_password", "secret").commit();
        FileListFragment fragment = start();
        fragment.toolbar.getMenu().performIdentifierAction(R.id.ftp_server, 0);
        String url = fragment.toolbar.getSubtitle().toString();
        assertTrue(url, url.matches("ftp://[0-9.]+:[0-9]+/"));
        int port = URI.create(url).getPort();
        FTPClient client = new FTPClient();
        client.connect("127.0.0.1", port);
        assertFalse(client.login("ann", "wrong"));
        assertEquals("530 Authentication failed.", client.getReplyString().trim());
        assertTrue(client.login("ann", "secret"));
        client.enterLocalPassiveMode();
        for (FTPFile[] files : new FTPFile[][] {client.listFiles("-la"), client.listFiles("*.txt")}) {
            assertEquals("[a.txt, b.txt, c.txt]", Arrays.stream(files).map(FTPFile::getName).sorted().collect(Collectors.toList()).toString());
        }
        ByteArrayOutputStream download = new ByteArrayOutputStream();
        assertTrue(client.retrieveFile("b.txt", download));
        assertEquals("b.txt", download.toString());
        assertTrue(client.storeFile("d.txt", new ByteArrayInputStream("up".getBytes())));
        assertEquals("up", Files.readString(new File(folder.getRoot(), "d.txt").toPath()));
        client.disconnect();
        fragment.toolbar.getMenu().performIdentifierAction(R.id.ftp_server, 0);
        assertNull(fragment.toolbar.getSubtitle());
        assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", port));
    }
}
