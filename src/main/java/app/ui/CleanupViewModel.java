/*
 * Keeps the clean-up screen's scan result for the folder named by the ARG_PATH argument. The view
 * model owns a coroutine scope on the IO dispatcher, and onCleared cancels it, which ends any scan
 * still running. State.refresh launches a ScanCoroutine in that scope and passes every value the
 * scan reports to setValue. Each refresh cancels the job before it, so only the latest scan keeps
 * reporting.
 */
package app.ui;

import android.os.Bundle;

import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;

import app.storage.ScanCoroutine;

import com.onemagic.files.filelist.FileListFragment;
import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The clean-up screen's state: the count and total size of what a scan of its folder finds. */
public final class CleanupViewModel extends ViewModel {
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    public final State state;

    public CleanupViewModel(Bundle arguments) {
        // The argument is read as a local file path; new File throws NullPointerException when
        // ARG_PATH is missing, so the arguments must carry it.
        state = new State(new LinuxPath(new File(arguments.getString(FileListFragment.ARG_PATH))));
    }

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
    }

    /** A (count, size) pair, refreshed by a new scan that reports as it goes. */
    public final class State extends K_2 {
        private final x4.p_2 folder;
        private Job job;

        State(x4.p_2 folder) {
            this.folder = folder;
        }

        public void refresh() {
            // Cancelling the running scan first keeps two scans from reporting into the same state
            // in turn.
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            Function1 reporter = value -> {
                setValue(value);
                return Unit.INSTANCE;
            };
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutine, continuation) ->
                    new ScanCoroutine(folder, 200, reporter, null).g((CoroutineScope) ((CoroutineScope) coroutine)::getCoroutineContext, null));
        }
    }
}
