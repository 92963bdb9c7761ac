package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.ViewModelStore;

import com.onemagic.files.fileproperties.image.FilePropertiesImageTabFragment;
import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreviewViewModelTest {
    @Test
    public void itsLoaderPublishesUntilTheModelIsCleared() {
        LinuxPath path = new LinuxPath(new File("/a.png"));
        PreviewViewModel model = new PreviewViewModel(path, "image/png");
        assertSame(path, model.reader.streamProvider);
        ViewModelStore store = new ViewModelStore();
        store.put("preview", model);
        model.reader.p("loaded");
        shadowOf(Looper.getMainLooper()).idle();
        store.clear();
        model.reader.p("late");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("loaded", model.reader.f());
    }

    @Test
    public void theFactoryBuildsTheModelFromTheImageTabsArguments() {
        FilePropertiesImageTabFragment fragment = new FilePropertiesImageTabFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(FilePropertiesImageTabFragment.Args.class.getName(), new FilePropertiesImageTabFragment.Args("/p/photo.png"));
        fragment.setArguments(arguments);
        Object factory = new ViewModelFactory(fragment, 0).create();
        assertTrue(factory instanceof ViewModelFactory);
        PreviewViewModel model = (PreviewViewModel) ((ViewModelFactory) factory).create();
        assertEquals("/p/photo.png", model.reader.streamProvider.toString());
        assertEquals("image/png", model.reader.path);
    }
}
