// Stand-in for androidx ComponentActivity's ReportFullyDrawnExecutor: the runnable waiting for the next frame.
package app.activity;

public class DrawnExecutor {
    public Runnable currentRunnable;
}
