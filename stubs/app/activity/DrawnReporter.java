// Stand-in for androidx FullyDrawnReporter: reports fully drawn once no reporter is pending, then runs its callbacks.
package app.activity;

import java.util.ArrayList;
import java.util.List;

public class DrawnReporter {
    private final Runnable reportFullyDrawn;
    public int reporterCount;
    public boolean reportedFullyDrawn;
    public final List<Runnable> callbacks = new ArrayList<>();

    public DrawnReporter(Runnable reportFullyDrawn) {
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public static void report(DrawnReporter reporter) {
        synchronized (reporter) {
            if (reporter.reporterCount != 0 || reporter.reportedFullyDrawn) {
                return;
            }
            reporter.reportedFullyDrawn = true;
        }
        reporter.reportFullyDrawn.run();
        for (Runnable callback : reporter.callbacks) {
            callback.run();
        }
        reporter.callbacks.clear();
    }
}
