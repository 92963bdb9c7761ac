package com.onemagic.files.filelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.onemagic.files.provider.linux.LinuxPath;
import com.android.internal.view.menu.MenuItemImpl;
import com.onemagic.files.ui.CoordinatorAppBarLayout;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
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
            assertEquals(names[i], ((TextView) list.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void aFileWrittenInTheFolderReloadsTheList() throws Exception {
        FileListFragment fragment = start();
        app.util.FileUtilsKt.createNew(new LinuxPath(folder.newFolder("c")).l("elsewhere.txt"));
        ShadowLooper.idleMainLooper();
        assertEquals(0, fragment.adapter.c());
        app.util.FileUtilsKt.createNew(new LinuxPath(new File(folder.getRoot(), "new.txt")));
        ShadowLooper.idleMainLooper();
        assertEquals(2, fragment.adapter.c());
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
}
