package app.target;

/** An event handed to a TargetHandler. */
public class Event {
}
