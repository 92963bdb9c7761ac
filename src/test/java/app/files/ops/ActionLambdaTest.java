/*
 * Robolectric tests for the root-fallback file system and for screens of the file app. One test
 * runs create, access checks and a filtered directory listing against a temporary folder. Others
 * drive FileListActivity through folder history, back and up, opening and long-pressing a file,
 * and a search that fills the list in batches. The last hosts the image and video property
 * fragments through attach and checks that a location row starts a geo intent built from the
 * coordinates and the file name.
 */
package app.files.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.onemagic.files.R;
import com.onemagic.files.fileproperties.image.FilePropertiesImageTabFragment;
import com.onemagic.files.fileproperties.video.FilePropertiesVideoTabFragment;
import com.onemagic.files.filelist.FileListActivity;
import com.onemagic.files.filelist.FileListFragment;
import com.onemagic.files.provider.linux.LinuxFileSystemProvider;
import com.onemagic.files.provider.linux.LinuxPath;
import com.onemagic.files.provider.remote.RemoteFileSystemService;
import com.onemagic.files.provider.root.RootableFileSystem;

import androidx.recyclerview.widget.RecyclerView;


import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionLambdaTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LinuxPath path(File file) {
        return new LinuxPath(file);
    }

    @Test
    public void rootableCallsFallBackToTheRootService() throws Exception {
        // The file system pairs a local provider with a remote service that wraps another local
        // provider.
        RootableFileSystem fileSystem = new RootableFileSystem(new LinuxFileSystemProvider(), new RemoteFileSystemService(new LinuxFileSystemProvider()));
        File made = new File(folder.getRoot(), "made");
        fileSystem.createDirectory(path(made));
        assertTrue(made.isDirectory());
        // A READ check on the new directory must pass without throwing.
        fileSystem.checkAccess(path(made), x4.a_2.READ);
        // Creating the same directory again must fail because it now exists, and checking a
        // missing path must give NoSuchFileException.
        assertThrows(java8.nio.file.FileSystemException.class, () -> fileSystem.createDirectory(path(made)));
        assertThrows(java8.nio.file.NoSuchFileException.class, () -> fileSystem.checkAccess(path(new File(folder.getRoot(), "missing"))));
        folder.newFile("a.txt");
        List<String> names = new ArrayList<>();
        // The filter drops any entry whose path ends in "made", so only a.txt should be listed.
        for (Object entry : fileSystem.newDirectoryStream(path(folder.getRoot()), p -> !((x4.p_2) p).s().endsWith("made"))) {
            names.add(((x4.p_2) entry).getFileName().s());
        }
        assertEquals(List.of("a.txt"), names);
    }

    @Test
    public void fileListBackAndUpFollowTheHistory() throws Exception {
        File root = folder.getRoot();
        folder.newFolder("c");
        folder.newFile("p.jpg");
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.fromFile(root))).setup().get();
        FileListFragment fragment = (FileListFragment) activity.getFragmentManager().getFragments().get(0);
        // At the starting folder the back callback must be disabled, since there is nothing to go
        // back to.
        assertFalse(fragment.onBackPressedCallback.isEnabled());
        RecyclerView list = fragment.recyclerView;
        // The test expects child 0 to be folder c and child 1 to be p.jpg, and the toolbar title
        // to show the full path of the current folder.
        list.getChildAt(0).performClick();
        assertEquals(new File(root, "c").getPath(), fragment.toolbar.getTitle().toString());
        assertTrue(fragment.onBackPressedCallback.isEnabled());
        fragment.toolbar.getMenu().findItem(android.R.id.home).getActionView().performClick();
        assertEquals(root.getPath(), fragment.toolbar.getTitle().toString());
        // After the two back presses the title is the root again and the callback is disabled, so
        // the history is used up.
        activity.onBackPressed();
        activity.onBackPressed();
        assertEquals(root.getPath(), fragment.toolbar.getTitle().toString());
        assertFalse(fragment.onBackPressedCallback.isEnabled());
        list.getChildAt(1).performClick();
        // Clicking the file must start an activity whose MIME type matches the .jpg extension.
        assertEquals("image/jpeg", shadowOf(activity).getNextStartedActivity().getType());
        // A long press must open the image properties fragment in container android.R.id.content +
        // 1, and back must put the list fragment back in that container.
        list.getChildAt(1).performLongClick();
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content + 1) instanceof FilePropertiesImageTabFragment);
        activity.onBackPressed();
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content + 1) instanceof FileListFragment);
    }

    @Test
    public void searchBatchesBuildUpTheResults() throws Exception {
        folder.newFolder("a");
        folder.newFile("a/x1");
        folder.newFile("x2");
        folder.newFile("y");
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.fromFile(folder.getRoot()))).setup().get();
        FileListFragment fragment = (FileListFragment) activity.getFragmentManager().getFragments().get(0);
        assertTrue(fragment.toolbar.getMenu().findItem(R.id.search).isVisible());
        // join waits for the background search, and idling the main looper then delivers the
        // batched results. "X" must find x1 in the subfolder and x2 but not y, and the names are
        // sorted first because batch order is not fixed.
        fragment.search("X").join();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < fragment.recyclerView.getChildCount(); i++) {
            names.add(((TextView) fragment.recyclerView.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        names.sort(null);
        assertEquals(List.of("x1", "x2"), names);
        assertEquals("Search: X", fragment.toolbar.getTitle().toString());
    }

    /**
     * Hosts the fragment in a plain Activity with a FrameLayout of id 1, sets arguments before
     * adding it, and uses commitNow so its views exist when this returns.
     */
    public static <T extends android.app.Fragment> T attach(T fragment, Bundle args) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        content.setId(1);
        activity.setContentView(content);
        fragment.setArguments(args);
        activity.getFragmentManager().beginTransaction().add(1, fragment).commitNow();
        return fragment;
    }

    @Test
    public void locationRowsOpenAMap() {
        Bundle args = new Bundle();
        args.putParcelable(FilePropertiesImageTabFragment.Args.class.getName(), new FilePropertiesImageTabFragment.Args("/p/photo.jpg"));
        FilePropertiesImageTabFragment image = attach(new FilePropertiesImageTabFragment(), args);
        // The location row is expected to start a geo intent carrying the coordinates and the file
        // name taken from the fragment's argument path.
        new ActionLambda(image, 12, new m3.ImageInfo(new g5.e_2(1.5, -2.25))).invoke(new View(image.getActivity()));
        Intent intent = shadowOf(image.getActivity()).getNextStartedActivity();
        assertEquals("geo:1.5,-2.25?q=1.5,-2.25(photo.jpg)", intent.getDataString());
        args = new Bundle();
        args.putParcelable(FilePropertiesVideoTabFragment.Args.class.getName(), new FilePropertiesVideoTabFragment.Args("/p/clip.mp4"));
        FilePropertiesVideoTabFragment video = attach(new FilePropertiesVideoTabFragment(), args);
        new ActionLambda(video, 13, new u3.VideoInfo(new g5.e_2(3f, 4f))).invoke(new View(video.getActivity()));
        // Float coordinates come out as "3.0" and "4.0" in the URI.
        assertEquals("geo:3.0,4.0?q=3.0,4.0(clip.mp4)", shadowOf(video.getActivity()).getNextStartedActivity().getDataString());
    }
}
