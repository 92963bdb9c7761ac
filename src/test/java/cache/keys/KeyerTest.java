package cache.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Process;

import data.KeyedData;
import dates.DateValue;
import items.ItemRef;

import java.io.File;
import java.time.ZonedDateTime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import request.Options;

@RunWith(RobolectricTestRunner.class)
public class KeyerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    final Options options = new Options(RuntimeEnvironment.getApplication());

    @Test
    public void fileKeyChangesWithTheFile() throws Exception {
        File f = tmp.newFile("a.jpg");
        f.setLastModified(10_000);
        FileKeyer keyer = new FileKeyer(true);
        assertEquals(f.getPath() + ":10000", keyer.key(f, options));
        f.setLastModified(20_000);
        assertEquals(f.getPath() + ":20000", keyer.key(f, options));
        assertEquals(f.getPath(), new FileKeyer(false).key(f, options));
    }

    @Test
    public void uriKeysCarryTheUiModeOfResources() {
        ModelKeyer keyer = new ModelKeyer(0);
        int night = RuntimeEnvironment.getApplication().getResources().getConfiguration().uiMode & 48;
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
