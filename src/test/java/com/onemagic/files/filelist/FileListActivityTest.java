package com.onemagic.files.filelist;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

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
}
