package app.events;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The queue of published events. */
public class EventQueue extends ConcurrentLinkedQueue<Object> {
}
