package com.onemagic.files.provider.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import x4.b_2;

/** A copy option that is told the bytes copied, at most every interval milliseconds. */
public final class ProgressCopyOption implements b_2 {
    public final long interval;
    public final Function1<? super Long, Unit> listener;

    public ProgressCopyOption(long interval, Function1<? super Long, Unit> listener) {
        this.interval = interval;
        this.listener = listener;
    }
}
