/*
 * Checks that a wrapping adapter relays its inner adapter's change notifications to its own
 * observers, and that while its manager reports dragging it ends the drag instead. It also checks
 * that recycle-failure questions reach the innermost adapter through nested wrappers, and that
 * ItemAdapter reports clicked positions. Inner is a fixed five-item adapter, and Recorder logs
 * observer callbacks as strings so that order and arguments can be compared in one list.
 */
package app.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.recycler2.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import t0.I_2;
import t0.g0_2;

@RunWith(RobolectricTestRunner.class)
public class WrappingAdapterTest {
    /**
     * Has five items, each holder around an empty View; failedToRecycle lets a test choose what
     * onFailedToRecycleView answers.
     */
    static class Inner extends U3.o_2 {
        boolean failedToRecycle;

        @Override
        public int getItemCount() {
            return 5;
        }

        @Override
        public g0_2 onCreateViewHolder(RecyclerView parent, int viewType) {
            return new g0_2(new View(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(g0_2 holder, int position) {
        }

        @Override
        public boolean onFailedToRecycleView(g0_2 holder) {
            return failedToRecycle;
        }
    }

    /**
     * Each callback is logged as text such as "inserted 1+2" or "changed 2+1 p"; the payload form
     * appends the payload, even when it is null.
     */
    static class Recorder extends I_2 {
        final List<String> events = new ArrayList<>();

        @Override
        public void onChanged() {
            events.add("changed");
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            events.add("changed " + start + "+" + count + " " + payload);
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            events.add("changed " + start + "+" + count);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            events.add("inserted " + start + "+" + count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            events.add("removed " + start + "+" + count);
        }
    }

    @Test
    public void forwardsTheWrappedAdaptersChangesToItsObservers() {
        Inner inner = new Inner();
        T1.d_2 wrapper = new T1.d_2(new T1.k_2(), inner);
        Recorder recorder = new Recorder();
        wrapper.registerAdapterDataObserver(recorder);
        // Each kind of change must arrive at the recorder in the same order, with the same
        // positions and payload.
        inner.notifyItemRangeInserted(1, 2);
        inner.notifyItemRangeRemoved(0, 1);
        inner.notifyItemRangeChanged(3, 1);
        inner.notifyItemRangeChanged(2, 1, "p");
        inner.notifyDataSetChanged();
        assertEquals(List.of("inserted 1+2", "removed 0+1", "changed 3+1", "changed 2+1 p", "changed"), recorder.events);
        // The wrapper's item count is the inner adapter's, 5.
        assertEquals(5, wrapper.getItemCount());
    }

    @Test
    public void cancelsTheDragInsteadOfForwardingWhileDragging() {
        Inner inner = new Inner();
        T1.k_2 manager = new T1.k_2();
        // With dragging set, the insertion must clear the flag and reach the recorder as nothing.
        manager.dragging = true;
        T1.d_2 wrapper = new T1.d_2(manager, inner);
        Recorder recorder = new Recorder();
        wrapper.registerAdapterDataObserver(recorder);
        inner.notifyItemRangeInserted(0, 1);
        assertFalse(manager.dragging);
        assertTrue(recorder.events.isEmpty());
        // Once dragging is false, a change with a null payload is relayed as usual.
        inner.notifyItemRangeChanged(0, 1, null);
        assertEquals(List.of("changed 0+1 null"), recorder.events);
    }

    @Test
    public void asksTheInnermostAdapterThroughNestedWrappers() {
        Inner inner = new Inner();
        T1.d_2 middle = new T1.d_2(null, inner);
        T1.d_2 outer = new T1.d_2(null, inner);
        // outer wraps middle, which wraps inner, so the answer has to pass through both wrappers.
        outer.wrapped = middle;
        g0_2 holder = inner.onCreateViewHolder(new RecyclerView(RuntimeEnvironment.getApplication()), 0);
        assertFalse(outer.onFailedToRecycleView(holder));
        inner.failedToRecycle = true;
        // The answer follows the inner adapter's flag.
        assertTrue(outer.onFailedToRecycleView(holder));
        // With middle wrapping nothing, the chain ends early and the answer is false.
        middle.wrapped = null;
        assertFalse(outer.onFailedToRecycleView(holder));
    }

    @Test
    public void itemAdapterReportsTheClickedPosition() {
        List<Object> clicks = new ArrayList<>();
        ItemAdapter adapter = new ItemAdapter(android.R.layout.simple_list_item_1, position -> clicks.add(position));
        // Two rows using the platform's single text item layout; the click callback gets the row's
        // position.
        adapter.itemCount = 2;
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        assertTrue(list.getChildAt(1) instanceof TextView);
        list.getChildAt(1).performClick();
        assertEquals(List.of(1), clicks);
        // The item id is the position itself.
        assertEquals(1L, adapter.getItemId(1));
    }
}
