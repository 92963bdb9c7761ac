/*
 * Coroutine body that scans from root and reports progress. c copies the configuration and stores
 * the incoming scope. k then uses that scope as the session: it creates fresh counters and hands
 * root and a ScanProgressVisitor to m_2.f. The visitor updates the counters and launches reports,
 * throttled by intervalMillis. Afterwards, k launches one ProgressEmitter for the totals.
 */
package app.storage;

import E5.G_2;
import kotlinx.coroutines.CoroutineScope;
import E5.y_2;

import J5.n_2;

import kotlin.Unit;

import m5.i_2;

import kotlin.jvm.functions.Function1;
import u5.p_2;

import kotlin.jvm.internal.Ref;

import x4.m_2;

public final class ScanCoroutine extends i_2 implements p_2 {
    public final long intervalMillis;
    public final Function1 reporter;
    public Object scope;
    public final x4.p_2 root;

    public ScanCoroutine(x4.p_2 root, long intervalMillis, Function1 reporter, k5.d_2 continuation) {
        super(2, continuation);
        this.root = root;
        this.intervalMillis = intervalMillis;
        this.reporter = reporter;
    }

    @Override
    public final k5.d_2 c(Object scope, k5.d_2 continuation) {
        ScanCoroutine scanCoroutine = new ScanCoroutine(this.root, this.intervalMillis, this.reporter, continuation);
        // k reads scope as the session, so it must be set before k runs; g ensures this by always
        // going through c.
        scanCoroutine.scope = scope;
        return scanCoroutine;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        ScanCoroutine scanCoroutine = (ScanCoroutine) c((CoroutineScope) scope, (k5.d_2) continuation);
        Object unit = Unit.INSTANCE;
        scanCoroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object result) {
        Z6.a_2.h1(result);
        CoroutineScope session = (CoroutineScope) this.scope;
        // The counters are new for each run and passed by reference to the visitor and to every
        // emitter.
        Ref.IntRef dirStats = new Ref.IntRef();
        Ref.LongRef fileStats = new Ref.LongRef();
        x4.p_2 root = this.root;
        m_2.f(root, new ScanProgressVisitor(session, root, this.intervalMillis, dirStats, fileStats, this.reporter));
        // Final report once the walk has finished
        L5.e_2 dispatchers = G_2.a;
        // This emitter is launched even when the visitor stopped early; it reports only if the
        // session check still passes when it runs.
        y_2.s(n_2.a.X, new ProgressEmitter(session, this.reporter, dirStats, fileStats, null));
        return Unit.INSTANCE;
    }
}
