package app.target;

/** Receives the events of an image target. */
public interface TargetHandler {
    void onEventReceived(Event event);
}
