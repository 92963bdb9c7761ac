/*
 * Coroutine body that sends one progress report. When k runs, it boxes the current directory count
 * and accumulated size into a g5.e_2 and passes it to the reporter, but only if y_2.m accepts the
 * session. The counters are Ref holders shared with the code that fills them, so their values are
 * read when the body runs.
 */
package app.storage;

import kotlinx.coroutines.CoroutineScope;
import E5.y_2;

import kotlin.Unit;

import m5.i_2;

import kotlin.jvm.functions.Function1;
import u5.p_2;

import kotlin.jvm.internal.Ref;

public final class ProgressEmitter extends i_2 implements p_2 {
    public final Ref.IntRef dirStats;
    public final Ref.LongRef fileStats;
    public final CoroutineScope session;
    public final Function1 reporter;

    public ProgressEmitter(CoroutineScope session, Function1 reporter, Ref.IntRef dirStats, Ref.LongRef fileStats, k5.d_2 continuation) {
        super(2, continuation);
        this.session = session;
        this.reporter = reporter;
        this.dirStats = dirStats;
        this.fileStats = fileStats;
    }

    @Override
    public final k5.d_2 c(Object scope, k5.d_2 continuation) {
        // The new instance shares the same Ref holders, so every copy reads the same live
        // counters.
        return new ProgressEmitter(this.session, this.reporter, this.dirStats, this.fileStats, continuation);
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        ProgressEmitter progressEmitter = (ProgressEmitter) c((CoroutineScope) scope, (k5.d_2) continuation);
        Object unit = Unit.INSTANCE;
        progressEmitter.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        Z6.a_2.h1(result);
        if (y_2.m(this.session)) {
            // The values are those held when this body runs, which may be later than when it was
            // launched.
            this.reporter.invoke(new g5.e_2(new Integer(this.dirStats.element), new Long(this.fileStats.element)));
        }
        return Unit.INSTANCE;
    }
}
