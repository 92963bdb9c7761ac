/*
 * Robolectric tests of ListItemAnimator with the choreographer paused, so frames advance only when
 * the main looper clock moves. The first test drives the animator by hand on four plain rows. It
 * checks start offsets, the order in which adds run, settling after a second, and endAnimations.
 * The second test goes through a FileListActivity whose adapter is given a list with a row
 * inserted and then one removed.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.onemagic.files.R;
import com.onemagic.files.file.FileItem;
import com.onemagic.files.filelist.FileListActivity;
import com.onemagic.files.filelist.FileListFragment;
import com.onemagic.files.provider.linux.LinuxPath;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import t0.g0_2;

@RunWith(RobolectricTestRunner.class)
public class ListItemAnimatorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs the main looper for the given time, letting due frames and posted work execute.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Some frame moves the alpha off its start value to a value between 0 and 1. */
    private static void assertFading(View view, float start) {
        // Waits at most 50 frames of 10 ms for the alpha to leave its start value, so the next
        // check sees a value mid-animation.
        for (int i = 0; i < 50 && view.getAlpha() == start; i++) {
            idle(10);
        }
        assertTrue(view.getAlpha() > 0f && view.getAlpha() < 1f);
    }

    @Test
    public void movesAndChangesSlideBackAndEndingEarlySettlesTheRows() {
        // With frames paused and a 10 ms frame delay, the animation steps only as idle moves the
        // clock, so intermediate values can be read.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(10));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout content = new LinearLayout(activity);
        activity.setContentView(content);
        g0_2[] rows = new g0_2[4];
        for (int i = 0; i < rows.length; i++) {
            View view = new View(activity);
            content.addView(view);
            rows[i] = new g0_2(view) {
            };
        }
        ListItemAnimator animator = new ListItemAnimator();
        // Equal start and end positions leave nothing to move, so the call returns false.
        assertFalse(animator.animateMove(rows[0], 0, 10, 0, 10));
        assertTrue(animator.animateMove(rows[0], 0, 0, 0, 100));
        // Moving from y 0 to y 100 translates the view by -100, so it is first drawn at its old
        // place.
        assertEquals(-100f, rows[0].itemView.getTranslationY(), 0f);
        assertTrue(animator.animateChange(rows[1], rows[2], 0, 0, 0, 50));
        assertEquals(-50f, rows[2].itemView.getTranslationY(), 0f);
        // The new holder of a change starts offset by the same -50 and fully transparent.
        assertEquals(0f, rows[2].itemView.getAlpha(), 0f);
        animator.animateAdd(rows[3]);
        animator.runPendingAnimations();
        assertTrue(animator.isRunning());
        assertFading(rows[2].itemView, 0f);
        // While the changed row is still fading in, the added row stays at 0, so adds start only
        // after the change.
        assertEquals(0f, rows[3].itemView.getAlpha(), 0f);
        // One second is past every animation. After it, every row is back at translation 0 and
        // alpha 1, and nothing is running.
        idle(1000);
        for (g0_2 row : rows) {
            assertEquals(0f, row.itemView.getTranslationY(), 0f);
            assertEquals(1f, row.itemView.getAlpha(), 0f);
        }
        assertFalse(animator.isRunning());

        animator.animateAdd(rows[3]);
        animator.animateRemove(rows[0]);
        // endAnimations jumps queued work to its end state at once: the added row is opaque and
        // the animator reports idle.
        animator.endAnimations();
        assertEquals(1f, rows[3].itemView.getAlpha(), 0f);
        assertFalse(animator.isRunning());
        // An empty payload list lets the holder be reused.
        assertTrue(animator.canReuseHolder(rows[3], new ArrayList()));
    }

    @Test
    public void addedRowFadesInAndRemovedRowFadesOut() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(10));
        folder.newFile("a");
        folder.newFile("c");
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.fromFile(folder.getRoot()))).setup().get();
        FileListFragment fragment = (FileListFragment) activity.getFragmentManager().getFragments().get(0);
        RecyclerView list = fragment.recyclerView;
        List<FileItem> items = new ArrayList<>();
        items.add(fragment.adapter.getItem(0));
        LinuxPath b = new LinuxPath(folder.newFile("b"));
        // b is created only after the list has loaded and is placed between a and c, which makes
        // it an insertion at position 1.
        items.add(new FileItem(b, b.readAttributes()));
        items.add(fragment.adapter.getItem(1));
        fragment.adapter.submitList(items, fragment.adapter._sortOptions);
        View added = list.getChildAt(1);
        assertEquals("b", ((TextView) added.findViewById(R.id.text)).getText().toString());
        // The inserted row starts transparent and reaches alpha 1 within a second.
        assertEquals(0f, added.getAlpha(), 0f);
        assertFading(added, 0f);
        idle(1000);
        assertEquals(1f, added.getAlpha(), 0f);

        fragment.adapter.submitList(new ArrayList<>(items.subList(1, 3)), fragment.adapter._sortOptions);
        View removed = list.getChildAt(0);
        // Submitting b and c drops a, but its row stays attached while it fades out, so there are
        // still three children.
        assertEquals(3, list.getChildCount());
        assertFading(removed, 1f);
        idle(1000);
        assertEquals(2, list.getChildCount());
        // Once the row is removed, its detached view's alpha is back at 1, and the remaining rows
        // are b then c.
        assertEquals(1f, removed.getAlpha(), 0f);
        assertEquals("b", ((TextView) list.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertEquals("c", ((TextView) list.getChildAt(1).findViewById(R.id.text)).getText().toString());
    }
}
