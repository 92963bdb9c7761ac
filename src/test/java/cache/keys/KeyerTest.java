package cache.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Process;

import data.KeyedData;
import dates.DateValue;
import items.ItemRef;

import java.time.ZonedDateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import request.Options;

@RunWith(RobolectricTestRunner.class)
public class KeyerTest {
    final Options options = new Options(RuntimeEnvironment.getApplication());

    @Test
    public void uriKeysCarryTheUiModeOfResources() {
        ModelKeyer keyer = new ModelKeyer(0);
        int night = RuntimeEnvironment.getApplication().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        assertEquals("android.resource://p/1-" + night, keyer.key(Uri.parse("android.resource://p/1"), options));
        assertEquals("file:///a", keyer.key(Uri.parse("file:///a"), options));
    }

    @Test
    public void appIconKeyChangesWithTheVersion() {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = "com.x";
        info.uid = Process.myUid();
        info.longVersionCode = 42;
        ModelKeyer keyer = new ModelKeyer(1);
        String key = keyer.key(info, options);
        assertTrue(key, key.startsWith("com.x:42:"));
        info.longVersionCode = 43;
        assertNotEquals(key, keyer.key(info, options));
    }

    @Test
    public void dataAndDatedItemKeys() {
        assertEquals("k", new ModelKeyer(2).key(new KeyedData("k"), options));
        ItemRef item = new ItemRef() {
            @Override
            public String toString() {
                return "song";
            }
        };
        ZonedDateTime date = ZonedDateTime.parse("2020-01-01T00:00:01Z");
        assertEquals("song:1577836801000", new ModelKeyer(3).key(new g5.e_2(item, new DateValue(date)), options));
    }
}
