// Stand-in for fastscroll's FastScroller: dragging along the view's right edge scrolls it and shows the popup text.
package P5;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class FastScroller {
    private final ViewGroup view;
    private final g_2 helper;
    public final TextView popup;
    private final View thumb;
    private final int touchWidth;
    private boolean dragging;

    public FastScroller(ViewGroup view, g_2 helper) {
        this.view = view;
        this.helper = helper;
        touchWidth = (int) (48 * view.getResources().getDisplayMetrics().density);
        popup = new TextView(view.getContext());
        popup.setTextSize(32);
        popup.setTextColor(Color.WHITE);
        popup.setBackgroundColor(Color.DKGRAY);
        popup.setPadding(24, 8, 24, 8);
        thumb = new View(view.getContext());
        // The thumb is a fixed grey view with no track, whereas the library draws thumb and track
        // drawables set through its builder.
        thumb.setBackgroundColor(Color.GRAY);
        view.getOverlay().add(thumb);
        helper.addOnPreDrawListener(this::update);
        helper.addOnScrollChangedListener(this::update);
        helper.addOnTouchEventListener(event -> onTouchEvent((MotionEvent) event));
    }

    private boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < view.getWidth() - touchWidth || helper.getScrollRange() <= view.getHeight()) {
                    return false;
                }
                dragging = true;
                view.getOverlay().add(popup);
                scrollTo(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    scrollTo(event.getY());
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                view.getOverlay().remove(popup);
                return true;
            default:
                return dragging;
        }
    }

    private void scrollTo(float y) {
        int height = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        float fraction = height > 0 ? Math.max(0, Math.min(1, (y - view.getPaddingTop()) / height)) : 0;
        helper.scrollTo((int) (fraction * Math.max(0, helper.getScrollRange() - view.getHeight())));
        update();
    }

    private void update() {
        int range = helper.getScrollRange() - view.getHeight();
        int height = view.getHeight() / 8;
        int top = range > 0 ? (int) ((long) helper.getScrollOffset() * (view.getHeight() - height) / range) : 0;
        thumb.layout(view.getWidth() - touchWidth / 4, top, view.getWidth(), top + height);
        // Stays shown whenever the content can scroll, whereas the library hides the scrollbar
        // again after a short idle time.
        thumb.setVisibility(range > 0 ? View.VISIBLE : View.INVISIBLE);
        updatePopup();
    }

    private void updatePopup() {
        if (!dragging) {
            return;
        }
        popup.setText(helper.getPopupText());
        popup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int left = view.getWidth() - touchWidth - popup.getMeasuredWidth();
        // Centres the popup vertically in the view, whereas the library places it beside the thumb
        // as the thumb moves.
        int top = view.getHeight() / 2 - popup.getMeasuredHeight() / 2;
        popup.layout(left, top, left + popup.getMeasuredWidth(), top + popup.getMeasuredHeight());
    }
}
