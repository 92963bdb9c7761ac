package compat;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The package manager that permission checks go through, looked up on first use. */
public final class PermissionCompat {
    public static final Lazy lazyValue = LazyKt.lazy(() -> app.AppContext.get().getPackageManager());
}
