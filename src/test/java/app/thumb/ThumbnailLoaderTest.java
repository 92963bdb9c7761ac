/*
 * Checks two separate jobs of ThumbnailLoader under Robolectric. The first test posts a
 * bottom-sheet state change to the main looper once the sheet's view is known. The second builds a
 * table of odd multiples of a curve point, which a later call can reuse or enlarge.
 */
package app.thumb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.bouncycastle.math.ec.ECPoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import S8.z_2;

@RunWith(RobolectricTestRunner.class)
public class ThumbnailLoaderTest {
    @Test
    public void postsTheBottomSheetSettleOnceWhileItsViewLives() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View sheet = new View(activity);
        activity.setContentView(sheet);
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        ThumbnailLoader tracker = new ThumbnailLoader(behavior);
        // No view reference is set on the behavior yet, so the call leaves the flag unset and
        // nothing is queued.
        tracker.postUpdate(3);
        assertFalse(tracker.flag);
        behavior.U = new WeakReference<>(sheet);
        behavior.state = 2;
        tracker.postUpdate(4);
        // The repeat comes while the flag is still set, and before the looper has run anything.
        tracker.postUpdate(4);
        assertTrue(tracker.flag);
        // Posted work runs only when the main looper is idled, and only then do the state and the
        // flag change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, behavior.state);
        assertFalse(tracker.flag);
    }

    @Test
    public void precomputesOddMultiplesAndReusesOrGrowsTheTable() {
        X9ECParameters curve = ECNamedCurveTable.getByName("secp256r1");
        ECPoint g = curve.getG();
        // Width 5 gives 8 entries and width 6 gives 16. Entry i holds (2i+1)·G, so i = 7 is 15G.
        ThumbnailLoader table = new ThumbnailLoader(5, g, curve.getCurve());
        z_2 info = (z_2) table.precompute(null);
        assertEquals(8, info.preComp.length);
        for (int i = 0; i < 8; i++) {
            assertTrue(g.multiply(java.math.BigInteger.valueOf(2 * i + 1)).equals(info.preComp[i]));
            assertTrue(info.preComp[i].negate().equals(info.preCompNeg[i]));
        }
        // Handing back the same result at the same width returns that object.
        assertSame(info, table.precompute(info));
        assertEquals(3, info.promotionCountdown);
        z_2 grown = (z_2) new ThumbnailLoader(6, g, curve.getCurve()).precompute(info);
        assertEquals(16, grown.preComp.length);
        // Growing keeps the old entry objects and appends new ones, the last being 2·15+1 = 31
        // times G.
        assertSame(info.preComp[7], grown.preComp[7]);
        assertTrue(g.multiply(java.math.BigInteger.valueOf(31)).equals(grown.preComp[15]));
    }
}
