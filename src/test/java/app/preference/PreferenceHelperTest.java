package app.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void readsBackWhatItStored() {
        PreferenceHelper helper = new PreferenceHelper(context);
        helper.getEditor().putString("sort", "name").commit();
        assertEquals("name", new PreferenceHelper(context).getPrefs().getString("sort", null));
        assertEquals("name", context.getSharedPreferences("com.onemagic.files_preferences", 0).getString("sort", null));
    }

    @Test
    public void sharesOneEditorWhileInflatingAndCountsIds() {
        PreferenceHelper helper = new PreferenceHelper(context);
        helper.inflating = true;
        assertSame(helper.getEditor(), helper.getEditor());
        assertEquals(0, helper.nextId());
        assertEquals(1, helper.nextId());
    }
}
