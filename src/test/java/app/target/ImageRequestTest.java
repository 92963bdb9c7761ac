package app.target;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageRequestTest {
    private Activity activity;
    private FrameLayout root;
    private ImageView view;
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

    private void awaitDrawable() throws InterruptedException {
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aRequestIntoAViewCompletesAndIsDisposedWhenTheViewDetaches() throws Exception {
        root.addView(view);
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        loader.b(new ImageRequest(activity, bitmap, target, lifecycle));
        awaitDrawable();
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        ViewTargetRequestDelegate delegate = a1.f.c(view).requestDelegate;
        assertTrue(lifecycle.observers.contains(delegate) && lifecycle.observers.contains(target));
        root.removeView(view);
        assertTrue(lifecycle.observers.isEmpty());
        assertSame(delegate, a1.f.c(view).requestDelegate);

        view.setImageDrawable(null);
        root.addView(view);
        awaitDrawable();
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        assertTrue(a1.f.c(view).isAttached);

        a1.f.c(view).requestDelegate.onDestroy(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(a1.f.c(view).requestDelegate);
        assertTrue(lifecycle.observers.isEmpty());
    }

    @Test
    public void aRequestIntoADetachedViewWaitsUntilItIsAttached() throws Exception {
        File file = new File(activity.getCacheDir(), "image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(5, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        loader.b(new ImageRequest(activity, file, target, lifecycle));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.getDrawable());
        assertNotNull(a1.f.c(view).requestDelegate);
        root.addView(view);
        awaitDrawable();
        assertEquals(5, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void resultsAndTagsCompareByValue() {
        ImageRequest request = new ImageRequest(activity, null, target, lifecycle);
        ColorDrawable drawable = new ColorDrawable();
        SuccessResult result = new SuccessResult(drawable, request, M0.g_2.DISK, null, "key", true, false);
        SuccessResult same = new SuccessResult(drawable, request, M0.g_2.DISK, null, "key", true, false);
        assertEquals(result, same);
        assertEquals(result.hashCode(), same.hashCode());
        assertNotEquals(result, new SuccessResult(drawable, request, M0.g_2.DISK, null, "key", false, false));
        assertSame(drawable, result.getDrawable());
        assertEquals(Tags.EMPTY, new Tags(Collections.emptyMap()));
        assertFalse(Tags.EMPTY.equals(new Tags(Collections.singletonMap(String.class, "a"))));
        assertEquals("Tags(tags={})", Tags.EMPTY.toString());
    }
}
