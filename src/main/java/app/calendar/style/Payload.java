package app.calendar.style;

/** What a notifier carries. */
public class Payload {
}
