package compat;

/** The package manager that permission checks go through, looked up on first use. */
public final class PermissionCompat {
    public static final g5.b_2 lazyValue = W9.e_2.e0(() -> app.AppContext.get().getPackageManager());
}
