// Stand-in for the simple-menu preference's SimpleMenuPopupWindow (shrunk name ui.widget.MenuPopupWindow): lists entries in a popup.
package ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

public class MenuPopupWindow extends PopupWindow {
    public CharSequence[] entries;
    public int selectedIndex;
    /** 0 popup menu, 1 dialog */
    public int mode;
    public final int[][] itemPaddings;
    public ClickCallback clickCallback;
    public final RecyclerView list;
    public final DrawableWrapper background = new DrawableWrapper();

    public MenuPopupWindow(Context context) {
        super(context);
        TypedArray a = context.obtainStyledAttributes(AttrIds.SIMPLE_MENU_POPUP);
        itemPaddings = new int[][] {{a.getDimensionPixelSize(6, 0), 0}, {a.getDimensionPixelSize(1, 0), 0}};
        setElevation(a.getDimension(5, 0));
        a.recycle();
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.WHITE);
        background.delegate = shape;
        shape.setCallback(background);
        setBackgroundDrawable(background);
        setFocusable(true);
        list = new RecyclerView(context);
        list.setOutlineProvider(new ChipOutlineProvider(0, this));
        list.setClipToOutline(true);
        setContentView(list);
    }

    /**
     * This stub always drops down at the anchor's width (the display's when the anchor has none)
     * and never reads mode; the library's popup can also open as a dialog.
     */
    public void show(View anchor) {
        list.setAdapter(new ChoiceAdapter(this));
        int width = anchor.getWidth() > 0 ? anchor.getWidth() : anchor.getResources().getDisplayMetrics().widthPixels;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        int height = list.getMeasuredHeight();
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        showAsDropDown(anchor);
        View selected = list.getChildAt(Math.max(selectedIndex, 0));
        int scroll = selected == null ? 0 : Math.max(0, Math.min(selected.getTop(), height - anchor.getRootView().getHeight()));
        list.post(new DeferredCall(this, list.getScrollY(), scroll, 0));
        list.post(new DeferredCall(this, width, height, 1));
    }

    /** Scrolls the list back by from, then down to the selected row. */
    public static void runDeferred(MenuPopupWindow window, int from, int to) {
        window.list.scrollBy(0, -from);
        window.list.scrollBy(0, to);
    }

    /** The enter animation: the background grows from the selected row to the whole list. */
    public static void runDeferredSecondary(MenuPopupWindow window, int width, int height) {
        Rect end = new Rect(0, 0, width, height);
        View row = window.list.getChildAt(Math.max(window.selectedIndex, 0));
        Rect start = row == null ? new Rect(end) : new Rect(0, row.getTop(), width, row.getBottom());
        ObjectAnimator.ofObject(new WrapperViewPair(window.background, window.list), BoundsProperty.BOUNDS,
                new RectEvaluator(end), start, end).start();
    }

    /** The item-click listener: the preference whose value a click sets. */
    public static final class ClickCallback {
        public final Object target;

        public ClickCallback(Object target) {
            this.target = target;
        }
    }
}
