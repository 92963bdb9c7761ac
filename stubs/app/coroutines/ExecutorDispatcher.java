// Stand-in for kotlinx.coroutines' ExecutorService.asCoroutineDispatcher, on kotlinx.coroutines.ExecutorsKt.
package app.coroutines;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorDispatcher extends ExecutorCoroutineDispatcher {
    private final ExecutorCoroutineDispatcher dispatcher;

    public ExecutorDispatcher(ExecutorService service) {
        dispatcher = ExecutorsKt.from(service);
    }

    @Override
    public Executor getExecutor() {
        return dispatcher.getExecutor();
    }

    @Override
    public void close() {
        dispatcher.close();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
