/*
 * Feeds ScanProgressVisitor a tree walk by hand and checks its tallies. The entry count and total
 * size live in Kotlin Ref holders that the test shares with the visitor. The visitor reads the Job
 * through a supplier, so cancelling the job mid-walk changes its result and stops further
 * counting.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;
import java.io.IOException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import kotlin.jvm.internal.Ref;

public class ScanProgressVisitorTest {
    @Test
    public void countsEntriesButNotTheRootOrFailuresAndStopsWithTheSession() throws Exception {
        Job job = JobKt.Job(null);
        Ref.IntRef count = new Ref.IntRef();
        Ref.LongRef size = new Ref.LongRef();
        LinuxPath root = new LinuxPath(new File("/root"));
        // The supplier returns the same job on every call, so cancelling it later is seen by the
        // visitor.
        ScanProgressVisitor visitor = new ScanProgressVisitor(() -> job, root, 86_400_000, count, size, null);
        assertEquals(1, visitor.a(root, root.readAttributes()));
        assertEquals(1, visitor.f(root.l("a"), attributes(5)));
        assertEquals(1, visitor.a(root.l("d"), attributes(7)));
        assertEquals(1, visitor.o(root.l("b"), new IOException()));
        assertEquals(1, visitor.e(root.l("d"), null));
        assertEquals(3, count.element);
        // 12 is 5 + 7, the sizes supplied through the stubs; nothing from the root's own
        // attributes is added.
        assertEquals(12, size.element);
        job.cancel((java.util.concurrent.CancellationException) null);
        assertEquals(2, visitor.f(root.l("c"), attributes(1)));
        // After cancellation the visitor returns 2 instead of 1 and the count stays at 3.
        assertEquals(3, count.element);
    }

    /**
     * Every stub reports a regular file, including the one passed for the directory entry, with
     * the given size and no modification time.
     */
    private static y4.b_2 attributes(long size) {
        return new y4.b_2() {
            @Override
            public boolean isDirectory() {
                return false;
            }

            @Override
            public long size() {
                return size;
            }

            @Override
            public y4.f lastModifiedTime() {
                return null;
            }
        };
    }
}
