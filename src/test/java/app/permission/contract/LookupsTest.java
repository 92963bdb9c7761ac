/*
 * Covers small reflection and platform helpers. LazyLookup's integer argument selects what invoke
 * does: mode 0 finds a declared field, mode 2 applies a value factory, mode 3 opens a file
 * descriptor and mode 4 posts a function to a handler; a class-name overload also finds fields.
 * ReflectiveMethodLookup finds a declared method from Java or Kotlin parameter classes. The second
 * test checks intent-flag and receiver helpers, LoadingState's value semantics and a dimension
 * conversion.
 */
package app.permission.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.IntentFilter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
public class LookupsTest {
    /**
     * Private target for the field lookups; its value "s" proves the field found is this one.
     */
    private String secret = "s";

    /**
     * Private target for the method lookups; twice(3) returns 6.
     */
    private int twice(int value) {
        return 2 * value;
    }

    @Test
    public void reflectiveLookupsFindDeclaredMembersByClassOrName() throws Exception {
        Field byClass = (Field) new LazyLookup(LookupsTest.class, 0, "secret").invoke();
        Field byName = (Field) new LazyLookup(LookupsTest.class.getName(), "secret").invoke();
        assertEquals("s", byClass.get(this));
        // Looking up by class and by class name must give the same Field.
        assertEquals(byClass, byName);
        Method method = (Method) new ReflectiveMethodLookup(LookupsTest.class, "twice", new Object[] {int.class}).invoke();
        assertEquals(6, method.invoke(this, 3));
        // The parameter type is given as a Kotlin class here, yet the same Method must be found.
        Method named = (Method) new ReflectiveMethodLookup(LookupsTest.class.getName(), "twice", new Object[] {kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(int.class)}).invoke();
        assertEquals(method, named);
        java.io.File file = java.io.File.createTempFile("lookup", null);
        // Mode 3 opens the path as a ParcelFileDescriptor; the temp file is empty, so its size is
        // 0, and try-with-resources closes it.
        try (android.os.ParcelFileDescriptor fd = (android.os.ParcelFileDescriptor) new LazyLookup(new P0.VideoFrameFetcher(null), 3,
                new com.onemagic.files.provider.linux.LinuxPath(file)).invoke()) {
            assertEquals(0, fd.getStatSize());
        }
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        boolean[] changed = {false};
        // Mode 4 posts the function and returns Unit right away; the flag only flips once the main
        // looper is idled.
        assertEquals(Unit.INSTANCE, new LazyLookup(main, 4, (Function0) () -> changed[0] = true).invoke());
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(changed[0]);
        // Mode 2 applies the factory to "", giving "b".
        assertEquals("b", new LazyLookup((f3.ValueFactory) data -> data + "b", 2, "").invoke());
    }

    @Test
    public void platformHelpersAndLoadingState() {
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Only the new-document flag is cleared; NEW_TASK stays set.
        PlatformCompat.removeNewDocumentFlag(intent);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
        // Registers a receiver that does nothing; the check is only that registration does not
        // throw.
        PlatformCompat.registerReceiver(RuntimeEnvironment.getApplication(), new o4.PackageBroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
            }
        }, new IntentFilter(Intent.ACTION_PACKAGE_REMOVED));
        assertTrue(PlatformCompat.createDigitsKeyListener().getInputType() != 0);
        assertEquals(new LoadingState("a"), new LoadingState("a"));
        // LoadingState compares by value, so a null value differs from "a".
        assertNotEquals(new LoadingState("a"), new LoadingState(null));
        assertEquals("Loading(value=a)", new LoadingState("a").toString());
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        metrics.density = 2;
        // 20 in DIP at density 2 gives 10, so for this unit the value is divided by the density.
        assertEquals(10f, app.pool.DimensionUtils.convertDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 20, metrics), 0f);
        assertEquals(7, app.state2.BitMask.EIGHT.mask);
    }
}
