// Stand-in for Material's BottomSheetBehavior settling runnable (kind 15): keeps settling, or sets the final state.
package D0;

import app.thumb.ThumbnailLoader;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class c_2 implements Runnable {
    private final ThumbnailLoader tracker;

    public c_2(int kind, Object tracker) {
        this.tracker = (ThumbnailLoader) tracker;
    }

    @Override
    public void run() {
        tracker.flag = false;
        BottomSheetBehavior behavior = (BottomSheetBehavior) tracker.second;
        if (behavior.viewDragHelper != null && behavior.viewDragHelper.continueSettling()) {
            tracker.postUpdate(tracker.value);
        } else if (behavior.state == 2) {
            behavior.setStateInternal(tracker.value);
        }
    }
}
