/*
 * Checks that Notifier.publish puts the item in its EventQueue before running listeners, and runs
 * only the listeners that were registered when publish began.
 */
package app.calendar.style;

import static org.junit.Assert.assertEquals;

import app.events.EventQueue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class NotifierTest {
    @Test
    public void queuesTheItemThenRunsTheListenersThereWereAtPublish() {
        EventQueue queue = new EventQueue();
        Notifier notifier = new Notifier(new Payload(), null, queue);
        List<String> runs = new ArrayList<>();
        notifier.listeners.add(() -> {
            runs.add("first saw " + queue.size());
            // This listener is added during dispatch, and "late" must not appear, so a listener
            // added while publishing is left out of that publish.
            notifier.listeners.add(() -> runs.add("late"));
        });
        notifier.publish("a");
        assertEquals(Arrays.asList("first saw 1"), runs);
        assertEquals(Arrays.asList("a"), new ArrayList<>(queue));
    }
}
