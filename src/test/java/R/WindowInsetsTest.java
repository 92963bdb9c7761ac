/*
 * Robolectric tests of the insets compatibility wrappers. Each test wraps a platform WindowInsets
 * built with known values. It then checks that the wrapper's getters, caching, consumption,
 * equality and light bar helpers report those values.
 */
package R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import geometry.InsetsValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import viewcompat.InsetsCompat;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsTest {
    /**
     * Status bars have 24 at the top and navigation bars 48 at the bottom. Gestures have 30 on
     * each side, and mandatory gestures and tappable elements have 20 and 10 at the bottom. The
     * tests check against these numbers.
     */
    private static WindowInsets insets() {
        return new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48))
                .setInsets(WindowInsets.Type.systemGestures(), Insets.of(30, 0, 30, 0))
                .setInsets(WindowInsets.Type.mandatorySystemGestures(), Insets.of(0, 0, 0, 20))
                .setInsets(WindowInsets.Type.tappableElement(), Insets.of(0, 0, 0, 10))
                .build();
    }

    @Test
    public void libraryTypesReadThePlatformInsets() {
        InsetsCompat compat = InsetsCompat.wrap(null, insets());
        ConsumedWindowInsetsImpl impl = (ConsumedWindowInsetsImpl) compat.impl;
        // Mask 1 alone yields only the 24 top, while 1|2 also brings in the 48 bottom.
        assertEquals(24, impl.getInsetsForType(1).top);
        assertEquals(0, impl.getInsetsForType(1).bottom);
        InsetsValue bars = impl.getInsetsForType(1 | 2);
        assertEquals(24, bars.top);
        assertEquals(48, bars.bottom);
        assertFalse(compat.impl.isConsumed());
        // The shared CONSUMED_INSETS reports itself consumed, unlike a freshly wrapped value.
        assertTrue(ConsumedWindowInsetsImpl.CONSUMED_INSETS.impl.isConsumed());
    }

    @Test
    public void gestureInsetsAreCachedAndInsetShrinks() {
        WindowInsetsImplApi29 impl = (WindowInsetsImplApi29) InsetsCompat.wrap(null, insets()).impl;
        InsetsValue gestures = impl.getSystemGestureInsets();
        assertEquals(30, gestures.left);
        // The second call returns the same object, so the gesture insets are cached after the
        // first read.
        assertSame(gestures, impl.getSystemGestureInsets());
        assertEquals(20, impl.getMandatorySystemGestureInsets().bottom);
        assertEquals(10, impl.getTappableElementInsets().bottom);
        // Insetting the top by 10 shrinks the 24 system window top to 14.
        assertEquals(14, impl.inset(0, 10, 0, 0).getSystemWindowInsetTop());
    }

    @Test
    public void displayCutoutIsWrappedAndConsumed() {
        DisplayCutout cutout = new DisplayCutout(Insets.of(0, 40, 0, 0), null, null, null, null);
        WindowInsets platform = new WindowInsets.Builder().setDisplayCutout(cutout).build();
        WindowInsetsImplApi28 impl = (WindowInsetsImplApi28) InsetsCompat.wrap(null, platform).impl;
        assertEquals(40, impl.getDisplayCutout().cutout.getSafeInsetTop());
        assertNull(((WindowInsetsImplApi28) impl.consumeDisplayCutout().impl).getDisplayCutout());
        WindowInsetsImplApi28 same = (WindowInsetsImplApi28) InsetsCompat.wrap(null, platform).impl;
        // Two wraps of the same platform insets are equal and have equal hash codes, while
        // wrappers of different insets are not equal.
        assertEquals(impl, same);
        assertEquals(impl.hashCode(), same.hashCode());
        assertFalse(impl.equals(InsetsCompat.wrap(null, insets()).impl));
    }

    @Test
    public void lightBarsAreSetAndCleared() {
        WindowInsetsController controller = Robolectric.buildActivity(Activity.class).setup().get()
                .getWindow().getInsetsController();
        InsetsApi.setLightStatusBars(controller);
        InsetsApi.setLightNavigationBars(controller);
        // The two setters add bits 8 and 16, and each clear removes only its own bit, so the value
        // goes 24, then 16, then 0.
        assertEquals(8 | 16, controller.getSystemBarsAppearance());
        InsetsApi.clearLightStatusBars(controller);
        assertEquals(16, controller.getSystemBarsAppearance());
        InsetsApi.clearLightNavigationBars(controller);
        assertEquals(0, controller.getSystemBarsAppearance());
    }
}
