package session;

/** Something whose controller refreshes the selection's view. */
public final class Session {
    public final Controller controller;

    public Session(Controller controller) {
        this.controller = controller;
    }

    public interface Controller {
        void refresh();
    }
}
