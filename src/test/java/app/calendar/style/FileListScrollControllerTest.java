/*
 * Robolectric tests for a file list screen and for several unrelated helpers that share the
 * FileListScrollController name. The first two tests open a real FileListActivity on a temporary
 * folder and size its RecyclerView by hand. They then change the sort preference and press on the
 * list's right edge, checking row animations, sort order and the fast-scroll popup text. A third
 * test feeds an adapter successive lists and checks which row views survive. The rest build
 * FileListScrollController through three different constructors and check a platform notification,
 * a hash DRBG state and event dispatch to listeners.
 */
package app.calendar.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.onemagic.files.R;
import com.onemagic.files.file.FileItem;
import com.onemagic.files.filelist.FileListActivity;
import com.onemagic.files.filelist.FileListFragment;
import com.onemagic.files.filelist.FileSortOptions;
import com.onemagic.files.provider.linux.LinuxPath;

import app.preference.PreferenceHelper;

import filelist.FileListAdapter;
import filelist.FileItems;
import format.InstantFormatter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import t0.P_2;

@RunWith(RobolectricTestRunner.class)
public class FileListScrollControllerTest {
    /**
     * Each test gets a fresh root directory, deleted afterwards; the tests that open the activity
     * point its ACTION_VIEW intent at this root.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Down time and event time are both now, and there is no meta state; the callers pair each
     * ACTION_DOWN with an ACTION_UP at the same point, so no drag carries over into the next sort
     * round.
     */
    private static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
    }

    @Test
    public void theListSortsByTheSettingMovingItsRowsAndTheFastScrollPopupShowsTheOrdersText() throws Exception {
        // Name, type, size and time each give another order of the same 40 files.
        for (int i = 0; i < 40; i++) {
            // i=0 gives "f10.e89" and i=39 gives "f49.e50", so name digits rise with i while
            // extension digits fall, and name order and type order run opposite ways.
            File file = new File(folder.getRoot(), "f" + (i + 10) + ".e" + (89 - i));
            // 7 and 40 share no factor, so i*7 mod 40 visits each of 0..39 once, and sizes are a
            // shuffled set of 0..3900 bytes in steps of 100; for example, i=6 gives 42 mod 40 = 2,
            // which is 200 bytes.
            Files.write(file.toPath(), new byte[i * 7 % 40 * 100]);
            // The same trick with 11 gives each file a distinct time that is a multiple of
            // 1,000,000 ms; for example, i=4 gives 44 mod 40 = 4, which is 4,000,000 ms.
            file.setLastModified(i * 11 % 40 * 1000_000L);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(folder.getRoot()));
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class, intent).setup().get();
        FileListFragment fragment = (FileListFragment) activity.getFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.recyclerView;
        // The list is measured and laid out at 600x800 by hand, because the loops below read
        // getChildAt(0..39) and so need a laid-out view for each of the 40 rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
        for (int k = 0; k < 5; k++) {
            // No order stored sorts by name; then type, size, time and name again.
            FileSortOptions.By by = FileSortOptions.By.values()[k % 4];
            // At k=0 nothing is written, so the default order is checked with no resort animation.
            if (k > 0) {
                // Row translations are read right after apply() with no looper idle, so the list
                // must start its move animations as part of handling the preference change.
                new PreferenceHelper(activity).getEditor().putString(FileSortOptions.KEY, by.name()).apply();
                float moved = 0;
                for (int j = 0; j < 40; j++) {
                    // A nonzero sum of absolute translations means at least one row was mid-move.
                    moved += Math.abs(list.getChildAt(j).getTranslationY());
                }
                assertTrue(moved > 0);
                // Idling the main looper for one second lets the animations run out, and the last
                // row must then be back at zero offset.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                assertEquals(0f, list.getChildAt(39).getTranslationY(), 0f);
            }
            for (int j = 0; j < 40; j++) {
                FileItem item = fragment.adapter.getItem(j);
                String name = FileItems.getName(item);
                // Each rank recovers i from one sort key. For i=13 the name is "f23.e76", the size
                // is 91 mod 40 = 11 (1100 bytes) and the time is 143 mod 40 = 23, so ranks are
                // {13, 26, 11, 23}. Under type sort that file must sit at position 26.
                long[] ranks = {Long.parseLong(name.substring(1, 3)) - 10, Long.parseLong(name.substring(5)) - 50,
                        item.getAttributes().size() / 100, item.getAttributes().lastModifiedTime().toMillis() / 1000_000};
                assertEquals(j, ranks[by.ordinal()]);
            }
            // x=595 is within the rightmost 5 px of the 600 px list, and y=400 is half its height,
            // so the press is expected to grab the fast scroller and jump to a position strictly
            // between 10 and 40.
            list.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 595, 400));
            int position = P_2.getPosition(list.getChildAt(0));
            assertTrue(position > 10 && position < 40);
            FileItem item = fragment.adapter.getItem(position);
            String name = FileItems.getName(item);
            String expected;
            // The popup text is expected to depend on the current sort key: the name's first
            // letter, the extension, the formatted size or the formatted time.
            switch (by) {
                case NAME:
                    // Every generated name starts with 'f', so a name sort always expects "F".
                    expected = name.substring(0, 1).toUpperCase();
                    break;
                case TYPE:
                    expected = name.substring(name.indexOf('.') + 1).toUpperCase();
                    break;
                case SIZE:
                    expected = Formatter.formatFileSize(activity, item.getAttributes().size());
                    break;
                default:
                    expected = InstantFormatter.format(item.getAttributes().lastModifiedTime().i(), activity).toString();
            }
            assertEquals(expected, fragment.fastScroller.popup.getText().toString());
            list.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 595, 400));
            // Dragging to the top edge must bring the first laid-out row back to position 0, so
            // the next round starts from the top.
            list.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 595, 0));
            assertEquals(0, P_2.getPosition(list.getChildAt(0)));
            list.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 595, 0));
        }
    }

    /**
     * An empty folder lays out no rows, so a press at the same edge point must not attach the
     * popup anywhere; a null parent shows it was never added to a view tree.
     */
    @Test
    public void aTouchAtTheEdgeOfAnEmptyFolderStartsNoDrag() {
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(folder.getRoot()))).setup().get();
        FileListFragment fragment = (FileListFragment) activity.getFragmentManager().getFragments().get(0);
        fragment.recyclerView.layout(0, 0, 600, 800);
        fragment.recyclerView.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 595, 400));
        assertNull(fragment.fastScroller.popup.getParent());
    }

    /**
     * The path points under a directory that does not exist; these items only serve as names and
     * identities for the adapter test.
     */
    private static FileItem file(String name) {
        LinuxPath path = new LinuxPath(new File("/nonexistent", name));
        return new FileItem(path, path.readAttributes());
    }

    /**
     * Reads only the views currently laid out, in child order, so it reflects what is on screen
     * rather than the adapter's contents.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        return names;
    }

    @Test
    public void submittingAChangedListInsertsRemovesAndMovesRows() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager());
        FileListAdapter adapter = new FileListAdapter();
        list.setAdapter(adapter);
        FileSortOptions sort = new FileSortOptions(FileSortOptions.By.NAME);
        FileItem a = file("a"), b = file("b"), c = file("c"), d = file("d"), e = file("e");
        // The adapter takes the sort options together with each list.
        adapter.submitList(Arrays.asList(a, b, c, d), sort);
        assertEquals(Arrays.asList("a", "b", "c", "d"), rows(list));
        // The first and last views are kept so that later assertSame checks can show whether rows
        // matched across lists were rebound in place instead of being recreated.
        View viewA = list.getChildAt(0);
        View viewD = list.getChildAt(3);
        // In the new list c is removed, e is inserted, d moves up and a moves from first to last,
        // and d and a keep their views.
        adapter.submitList(Arrays.asList(b, e, d, a), sort);
        assertEquals(Arrays.asList("b", "e", "d", "a"), rows(list));
        assertSame(viewD, list.getChildAt(2));
        assertSame(viewA, list.getChildAt(3));
        // These are new FileItem objects, yet viewA must stay at row 0, so the test expects items
        // to be matched by equality rather than object identity.
        adapter.submitList(Arrays.asList(file("a"), file("c")), sort);
        assertEquals(Arrays.asList("a", "c"), rows(list));
        assertSame(viewA, list.getChildAt(0));
        // After the list is emptied, no view is left to reuse, so the row for e must get a view
        // other than viewA.
        adapter.submitList(new ArrayList<>(), sort);
        assertEquals(0, list.getChildCount());
        adapter.submitList(Arrays.asList(e), sort);
        assertEquals(Arrays.asList("e"), rows(list));
        assertNotSame(viewA, list.getChildAt(0));
    }

    @Test
    public void buildsAPlatformNotificationFromTheCompatBuilder() {
        // The title and one visible and one invisible action are set directly on public fields.
        // The controller is expected to expose a platform Notification.Builder in its recyclerView
        // field and an extras Bundle in its scratch field.
        F.s_2 compat = new F.s_2(RuntimeEnvironment.getApplication(), "jobs");
        compat.contentTitle = "Copying";
        compat.actions.add(new F.r(android.R.drawable.ic_delete, "Cancel", null));
        compat.invisibleActions.add(new F.r(android.R.drawable.ic_menu_info_details, "Info", null));
        FileListScrollController controller = new FileListScrollController(compat);
        Notification notification = ((Notification.Builder) controller.recyclerView).build();
        assertEquals("jobs", notification.getChannelId());
        assertEquals("Copying", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Cancel", notification.actions[0].title.toString());
        // Invisible actions are expected under the car extensions bundle, one nested bundle per
        // action, keyed by index as a string ("0" for the first).
        assertEquals("Info", ((android.os.Bundle) controller.scratch).getBundle("android.car.EXTENSIONS")
                .getBundle("invisible_actions").getBundle("0").getCharSequence("title").toString());
    }

    /**
     * Each call returns bits/8 bytes, all set to 7. The two generators under comparison get
     * separate but identical sources, so they are seeded with the same input.
     */
    private static org.bouncycastle.crypto.prng.EntropySource entropy(int bits) {
        return new org.bouncycastle.crypto.prng.EntropySource() {
            @Override
            public boolean isPredictionResistant() {
                return false;
            }

            @Override
            public byte[] getEntropy() {
                byte[] bytes = new byte[bits / 8];
                Arrays.fill(bytes, (byte) 7);
                return bytes;
            }

            @Override
            public int entropySize() {
                return bits;
            }
        };
    }

    @Test
    public void providesAHashDrbgSeededFromEntropyNonceAndPersonalization() throws Exception {
        byte[] nonce = {1, 2};
        byte[] personalization = {3};
        // This constructor takes personalization, digest, nonce, unlike the reference below, which
        // takes digest, security strength, entropy, personalization, nonce.
        FileListScrollController provider = new FileListScrollController(personalization, new org.bouncycastle.crypto.digests.SHA256Digest(), nonce);
        assertEquals("HASH-DRBG-SHA256", provider.getAlgorithm());
        // Asking for a generator with 256 bits of entropy must give an object whose v field
        // matches the reference's internal V after the same instantiation, and whose reseedCounter
        // starts at 1.
        C8.b_2 drbg = (C8.b_2) provider.get(entropy(256));
        org.bouncycastle.crypto.prng.drbg.HashSP800DRBG reference = new org.bouncycastle.crypto.prng.drbg.HashSP800DRBG(
                new org.bouncycastle.crypto.digests.SHA256Digest(), 256, entropy(256), personalization, nonce);
        // The reference keeps V in a private field, so reflection is the only way to read it.
        java.lang.reflect.Field v = reference.getClass().getDeclaredField("_V");
        v.setAccessible(true);
        assertTrue(Arrays.equals((byte[]) v.get(reference), drbg.v));
        assertEquals(1, drbg.reseedCounter);
        // With this SHA-256 setup the test expects a 128-bit entropy source to be rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> provider.get(entropy(128)));
    }

    @Test
    public void dispatchesAnEventToEachListener() {
        List<T5.b_2> seen = new ArrayList<>();
        // The same listener is registered twice and must get the event twice, in order, so
        // dispatch is not expected to drop duplicates.
        F2.b_2 listener = seen::add;
        T5.b_2 event = new T5.b_2();
        new FileListScrollController(null, null, Arrays.asList(listener, listener)).dispatchEvent(event);
        assertEquals(Arrays.asList(event, event), seen);
    }
}
