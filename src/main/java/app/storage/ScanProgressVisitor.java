/*
 * Visitor callbacks that count entries and sum sizes, launching throttled progress reports. All
 * four callbacks funnel into recordVisit. It returns 2 once the session check fails and 1
 * otherwise, and it skips the root without counting it. Counts go into Ref holders shared with
 * ScanCoroutine. Once intervalMillis has elapsed since the last report, recordVisit launches a
 * ProgressEmitter with those holders.
 */
package app.storage;

import E5.G_2;
import kotlinx.coroutines.CoroutineScope;
import E5.y_2;

import J5.n_2;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import x4.k_2;
import x4.p_2;

public final class ScanProgressVisitor implements k_2 {
    public final long intervalMillis;
    public final Function1 listener;
    public long lastReportTime;
    public final CoroutineScope session;
    public final Ref.IntRef dirStats;
    public final Ref.LongRef fileStats;
    public final p_2 rootDir;

    public ScanProgressVisitor(CoroutineScope session, p_2 rootDir, long intervalMillis, Ref.IntRef dirStats, Ref.LongRef fileStats, Function1 listener) {
        this.session = session;
        this.rootDir = rootDir;
        this.intervalMillis = intervalMillis;
        this.dirStats = dirStats;
        this.fileStats = fileStats;
        this.listener = listener;
        // Starting the clock at construction means the first report comes no sooner than one
        // interval after the visitor is created.
        this.lastReportTime = System.currentTimeMillis();
    }

    public final int recordVisit(p_2 path, y4.b_2 fileAttributes, IOException error) {
        // Stop the walk once the session is no longer active
        if (!y_2.m(this.session)) {
            return 2;
        }
        // The root check comes before counting, so the root adds to neither dirStats nor
        // fileStats.
        if (Intrinsics.areEqual(path, this.rootDir)) {
            return 1;
        }
        // path is null only for the directory-failure callback e. dirStats therefore counts every
        // other non-root entry, files and directories alike.
        if (path != null) {
            this.dirStats.element++;
        }
        // Both failure callbacks pass no attributes, so only successful visits add their reported
        // size.
        if (fileAttributes != null) {
            Ref.LongRef fileStats = this.fileStats;
            fileStats.element = fileAttributes.size() + fileStats.element;
        }
        if (error != null) {
            error.printStackTrace();
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Report progress at most once per interval
        if (currentTimeMillis >= this.lastReportTime + this.intervalMillis) {
            L5.e_2 dispatchers = G_2.a;
            y_2.s(n_2.a.X, new ProgressEmitter(this.session, this.listener, this.dirStats, this.fileStats, null));
            this.lastReportTime = currentTimeMillis;
        }
        return 1;
    }

    @Override
    public final int a(Object directory, y4.b_2 attributes) {
        p_2 directoryPath = (p_2) directory;
        Intrinsics.checkNotNullParameter(directoryPath, "directory");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        return recordVisit(directoryPath, attributes, null);
    }

    @Override
    public final int e(Object directory, IOException error) {
        // The directory is null-checked but not passed on, so a failed directory is neither
        // counted nor compared with the root.
        p_2 directoryPath = (p_2) directory;
        Intrinsics.checkNotNullParameter(directoryPath, "directory");
        return recordVisit(null, null, error);
    }

    @Override
    public final int f(Object file, y4.b_2 attributes) {
        p_2 filePath = (p_2) file;
        Intrinsics.checkNotNullParameter(filePath, "file");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        return recordVisit(filePath, attributes, null);
    }

    @Override
    public final int o(Object file, IOException error) {
        // Unlike e, the file path is passed on, so a failed file still counts in dirStats but adds
        // no size.
        p_2 filePath = (p_2) file;
        Intrinsics.checkNotNullParameter(filePath, "file");
        return recordVisit(filePath, null, error);
    }
}
