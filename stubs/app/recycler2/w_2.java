// Stand-in for androidx OnBackPressedCallback (shrunk name app.recycler2.w_2).
package app.recycler2;

public abstract class w_2 {
    private boolean enabled;

    public w_2(boolean enabled) {
        this.enabled = enabled;
    }

    /** setEnabled */
    public final void e(boolean enabled) {
        // Only stores the flag; androidx also notifies its dispatcher.
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public abstract void handleOnBackPressed();
}
