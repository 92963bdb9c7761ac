/*
 * Bundles a controller, reached through SavedState, with a state waiting to be restored into it;
 * pendingState is the only field that can change.
 */
package app.state;

/** Holds a state to restore into its saved-state controller once. */
public final class StateOwner {
    public final SavedState savedState;
    public Object pendingState;

    public StateOwner(SavedState savedState, Object pendingState) {
        this.savedState = savedState;
        this.pendingState = pendingState;
    }

    public static final class SavedState {
        public final Controller controller;

        public SavedState(Controller controller) {
            this.controller = controller;
        }
    }

    public interface Controller {
        /**
         * Receives the state to apply to the controller.
         */
        void restore(Object state);
    }
}
