package app.permission.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import dialog.SettingsDialogFragment;
import fragment.HostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionResultCallbackTest {
    @Test
    public void aDeniedNotificationPermissionPointsToTheSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HostFragment fragment = new HostFragment();
        activity.getFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        CallbackHolder owner = new CallbackHolder(null, null, null);
        owner.primaryList = fragment;
        new PermissionResultCallback(owner, 1).onResult(true);
        new PermissionResultCallback(owner, 0).onResult(false);
        assertTrue(fragment.getChildFragmentManager().getFragments().isEmpty());
        new PermissionResultCallback(owner, 1).onResult(false);
        fragment.getChildFragmentManager().executePendingTransactions();
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag(SettingsDialogFragment.class.getName()));
        assertEquals(new PermissionResultCallback(owner, 1), new PermissionResultCallback(owner, 1));
        assertEquals(new PermissionResultCallback(owner, 1).hashCode(), new PermissionResultCallback(owner, 1).hashCode());
        assertNotEquals(new PermissionResultCallback(owner, 0), new PermissionResultCallback(owner, 1));
    }
}
