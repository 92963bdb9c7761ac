// Stand-in for androidx RecyclerView: a vertical LinearLayout of rows from the layout manager's first position.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import recycler.HolderItemAnimator;
import t0.G_2;
import t0.P_2;
import t0.g0_2;

public class RecyclerView extends LinearLayout {
    private G_2 adapter;
    private P_2 layout;
    private int first;
    private final List<g0_2> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    /** item touch listeners */
    public final List<OnItemTouchListener> T1 = new ArrayList<>();
    private OnItemTouchListener touching;
    private HolderItemAnimator itemAnimator;
    private boolean animationsPosted;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
    }

    public G_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(G_2 adapter) {
        this.adapter = adapter;
        adapter.attached = this;
        // A null adapter throws here, though androidx accepts one, and the old adapter is never
        // detached.
        adapter.onAttachedToRecyclerView(this);
        relayout();
    }

    public P_2 getLayoutManager() {
        return layout;
    }

    public void setLayoutManager(P_2 layout) {
        this.layout = layout;
        // A null layout manager throws here, though androidx accepts one.
        layout.recyclerView = this;
        relayout();
    }

    /** getDecoratedBoundsWithMargins */
    public static void O(Rect outBounds, View view) {
        // Unlike androidx, decoration insets and margins are left out of the bounds.
        outBounds.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /** stopScroll: rows move only when the layout manager's position changes. */
    public void q0() {
    }

    /** addItemDecoration */
    public void i(ItemDecoration decoration, int index) {
        // Unlike androidx, no layout or redraw is requested for the new decoration.
        decorations.add(index < 0 ? decorations.size() : index, decoration);
    }

    /** addOnScrollListener */
    public void j(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public int getChildPosition(View child) {
        return first + indexOfChild(child);
    }

    public void setItemAnimator(HolderItemAnimator itemAnimator) {
        this.itemAnimator = itemAnimator;
        itemAnimator.host = this;
    }

    /** getChildViewHolder */
    public ViewHolder M(View child) {
        for (g0_2 holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public int positionOf(g0_2 holder) {
        int index = holders.indexOf(holder);
        return index == -1 ? -1 : first + index;
    }

    public void relayout() {
        if (adapter == null) {
            return;
        }
        if (itemAnimator != null) {
            itemAnimator.endAnimations();
        }
        int oldFirst = first;
        if (layout instanceof LinearLayoutManager && ((LinearLayoutManager) layout).pendingScrollPosition != -1) {
            LinearLayoutManager linear = (LinearLayoutManager) layout;
            first = linear.pendingScrollPosition;
            linear.pendingScrollPosition = -1;
        }
        first = Math.max(0, Math.min(first, adapter.getItemCount() - 1));
        removeAllViews();
        holders.clear();
        // Unlike androidx, a holder is created and bound for every item from first to the end,
        // with no recycling.
        for (int i = first; i < adapter.getItemCount(); i++) {
            addRow(i);
        }
        layoutRows();
        if (first != oldFirst) {
            for (OnScrollListener listener : scrollListeners) {
                // Listeners get 0, 0 rather than the distance scrolled, and only when the first
                // position changed.
                listener.onScrolled(this, 0, 0);
            }
        }
    }

    /** Lays the rows out at once in the size the list has, if it has one. */
    private void layoutRows() {
        if (getWidth() > 0) {
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        }
    }

    private void addRow(int position) {
        g0_2 holder = adapter.onCreateViewHolder(this, adapter.itemViewType(position));
        holder.owner = this;
        adapter.onBindViewHolder(holder, position);
        holders.add(position - first, holder);
        addView(holder.itemView, position - first);
    }

    /** Where the row of a holder index goes among the children, which may still hold fading removed rows. */
    private int viewIndex(int index) {
        return index < holders.size() ? indexOfChild(holders.get(index).itemView) : getChildCount();
    }

    /** Rows are bound again after each change, as the adapter's list already is the final one. */
    private void bindAll() {
        bindRows(first, holders.size());
    }

    public void insertRows(int position, int count) {
        for (int i = 0; i < count; i++) {
            g0_2 holder = adapter.onCreateViewHolder(this, adapter.itemViewType(position + i));
            holder.owner = this;
            int index = Math.max(position - first, 0) + i;
            addView(holder.itemView, viewIndex(index));
            holders.add(index, holder);
            if (itemAnimator != null) {
                itemAnimator.animateAdd(holder);
            }
        }
        bindAll();
        postAnimations();
    }

    public void removeRows(int position, int count) {
        for (int i = 0; i < count; i++) {
            int index = Math.max(position - first, 0);
            if (index < holders.size()) {
                g0_2 holder = holders.remove(index);
                if (itemAnimator != null) {
                    itemAnimator.animateRemove(holder);
                } else {
                    removeView(holder.itemView);
                }
            }
        }
        bindAll();
        postAnimations();
    }

    /** The animator is done with a holder: a removed row leaves the list. */
    public void animationFinished(g0_2 holder) {
        if (!holders.contains(holder)) {
            removeView(holder.itemView);
        }
    }

    private void postAnimations() {
        if (itemAnimator != null && !animationsPosted) {
            animationsPosted = true;
            postOnAnimation(() -> {
                animationsPosted = false;
                itemAnimator.runPendingAnimations();
            });
        }
    }

    public void moveRow(int fromPosition, int toPosition) {
        int from = fromPosition - first;
        int to = toPosition - first;
        if (from < 0 || to < 0 || from >= holders.size() || to >= holders.size()) {
            relayout();
            return;
        }
        g0_2 holder = holders.remove(from);
        int fromTop = holder.itemView.getTop();
        removeView(holder.itemView);
        addView(holder.itemView, viewIndex(to));
        holders.add(to, holder);
        bindAll();
        // The moved row is animated from where it was to where it is laid out now.
        if (itemAnimator != null) {
            layoutRows();
            itemAnimator.animateMove(holder, 0, fromTop, 0, holder.itemView.getTop());
            postAnimations();
        }
    }

    public void bindRows(int position, int count) {
        for (int i = Math.max(position, first); i < position + count && i < adapter.getItemCount() && i - first < holders.size(); i++) {
            adapter.onBindViewHolder(holders.get(i - first), i);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (layout != null) {
            layout.width = r - l;
            layout.height = b - t;
        }
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // androidx asks the layout manager here and throws without one; this stub always gives
        // full width and wrapped height.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(android.view.ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    @Override
    protected LinearLayout.LayoutParams generateLayoutParams(android.view.ViewGroup.LayoutParams params) {
        return new LayoutParams(params.width, params.height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            // Only onDraw is called, before the rows are drawn; androidx also calls onDrawOver
            // after them.
            decoration.onDraw(canvas, this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (OnItemTouchListener listener : T1) {
            if (listener.onInterceptTouchEvent(this, event)) {
                touching = listener;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike androidx, touches never scroll the list; only item touch listeners get them.
        if (touching == null && !onInterceptTouchEvent(event)) {
            return false;
        }
        touching.onTouchEvent(this, event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touching = null;
        }
        return true;
    }

    /** RecyclerView.ViewHolder */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View view) {
            this.itemView = view;
        }
    }

    /** RecyclerView.LayoutParams */
    public static class LayoutParams extends LinearLayout.LayoutParams {
        public final Rect decorInsets = new Rect();

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** RecyclerView.LayoutManager */
    public abstract static class LayoutManager {
        public RecyclerView recyclerView;
        public int width;
        public int height;

        public static int getPosition(View view) {
            return ((RecyclerView) view.getParent()).getChildPosition(view);
        }

        public View getChildAt(int index) {
            return recyclerView != null ? recyclerView.getChildAt(index) : null;
        }

        public int getChildCount() {
            return recyclerView != null ? recyclerView.getChildCount() : 0;
        }
    }

    public abstract static class ItemDecoration {
        public abstract void onDraw(Canvas canvas, RecyclerView parent);
    }

    public abstract static class OnScrollListener {
        public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(RecyclerView recyclerView, MotionEvent event);
    }
}
