package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelStore;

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
}
