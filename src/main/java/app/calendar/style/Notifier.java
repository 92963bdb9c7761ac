/*
 * Keeps a payload, an output sink and an event queue; publish appends an item to that queue, then
 * runs each registered listener in list order. Listeners run from a snapshot array, so changes to
 * the list during a run apply from the next publish.
 */
package app.calendar.style;

import app.events.EventQueue;
import app.output.Sink;
import app.support.SizeLimiter;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Notifier {
  public static final SizeLimiter sizeLimiter = new SizeLimiter(7);
  public final UUID instanceId = UUID.randomUUID();
  public final Payload payload;
  public final Sink sink;
  public final Collection queue;
  public final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

  public Notifier(
      Payload payload,
      Sink sink,
      EventQueue queue
  ) {
    this.payload = payload;
    this.sink = sink;
    this.queue = queue;
  }

  /** Adds the item to the queue and runs every registered listener. */
  public final void publish(Object payload) {
    // The parameter shadows the payload field, so the argument is queued, not the stored payload.
    queue.add(payload);
    for (Runnable runnable : listeners.toArray(new Runnable[0])) {
      runnable.run();
    }
  }

}
