// Stand-in for a launched kotlinx.coroutines Job (shrunk name E5.p0_2), on the real Job.
package E5;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public class p0_2 implements b0_2 {
    public final Job job;

    public p0_2(Job job) {
        this.job = job;
    }

    @Override
    public void b(CancellationException cause) {
        job.cancel(cause);
    }
}
