/*
 * Exercises two roles the adapter class takes on depending on its constructor: a saved-state
 * registry bound to a lifecycle, and a pair of wake and Wi-Fi locks. The registry tests check that
 * restore adds lifecycle observers and may run only once and only before STARTED. They also check
 * that attach is refused once the lifecycle has left INITIALIZED, and that save writes restored
 * bundles merged with current providers under one key. The lock test checks that both locks are
 * acquired and released together.
 */
package crypto.signer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.appcompat.widget.u_2;
import androidx.lifecycle.Lifecycle;

import collection.IterableMap;

import lifecycle.BaseBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

import savedstate.StateProvider;

/** The saved-state registry and wake-lock roles of EcnrSignerAdapter. */
@RunWith(RobolectricTestRunner.class)
public class EcnrSignerAdapterTest {
    /**
     * All registry state travels as one nested bundle under this key inside the outer saved-state
     * bundle.
     */
    private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    @Test
    public void registryRestoresThenSavesProvidersOverRestoredState() {
        BaseBinding lifecycle = new BaseBinding();
        EcnrSignerAdapter controller = new EcnrSignerAdapter(() -> lifecycle);
        Bundle saved = new Bundle(), inner = new Bundle(), kept = new Bundle();
        kept.putInt("x", 1);
        inner.putBundle("old", kept);
        inner.putBundle("p", kept);
        saved.putBundle(KEY, inner);
        // Restore adds two observers to the lifecycle; a second restore on the same controller
        // throws.
        controller.performRestore(saved);
        assertEquals(2, lifecycle.observers.size());
        assertThrows(IllegalStateException.class, () -> controller.performRestore(saved));

        // The registry is reached through the controller's secondary field. A provider registered
        // as "p" wins over the restored "p" entry on save, while the restored "old" entry, which
        // has no provider, is written back unchanged.
        u_2 registry = (u_2) controller.secondary;
        Bundle fresh = new Bundle();
        fresh.putInt("y", 2);
        ((IterableMap) registry.X_3).put("p", (StateProvider) () -> fresh);
        Bundle out = new Bundle();
        controller.performSave(out);
        assertEquals(1, out.getBundle(KEY).getBundle("old").getInt("x"));
        assertEquals(2, out.getBundle(KEY).getBundle("p").getInt("y"));
    }

    @Test
    public void registryRefusesLateAttachOrRestore() {
        BaseBinding lifecycle = new BaseBinding();
        lifecycle.state = Lifecycle.State.CREATED;
        // Attaching to a lifecycle that is already CREATED throws, so attach has to happen while
        // the lifecycle is still INITIALIZED.
        assertThrows(IllegalStateException.class, () -> new EcnrSignerAdapter(() -> lifecycle).attach());
        lifecycle.state = Lifecycle.State.INITIALIZED;
        EcnrSignerAdapter controller = new EcnrSignerAdapter(() -> lifecycle);
        controller.attach();
        lifecycle.state = Lifecycle.State.STARTED;
        // Restoring while STARTED throws. Restoring at CREATED with a null bundle succeeds and
        // leaves nothing to save, so the key is absent from the output.
        assertThrows(IllegalStateException.class, () -> controller.performRestore(null));
        lifecycle.state = Lifecycle.State.CREATED;
        controller.performRestore(null);
        Bundle out = new Bundle();
        controller.performSave(out);
        assertNull(out.getBundle(KEY));
    }

    @Test
    public void locksAreHeldTogether() {
        EcnrSignerAdapter locks = new EcnrSignerAdapter("server");
        // The wake lock checked here is the latest one the power manager shadow saw created, which
        // is the one the constructor made.
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) locks.secondary;
        locks.setHeld(true);
        // The second setHeld(true) is not counted, since a single setHeld(false) afterwards
        // releases both locks.
        locks.setHeld(true);
        assertTrue(wakeLock.isHeld());
        assertTrue(wifiLock.isHeld());
        locks.setHeld(false);
        assertFalse(wakeLock.isHeld());
        assertFalse(wifiLock.isHeld());
    }
}
