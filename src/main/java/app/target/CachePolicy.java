package app.target;

/** Whether a cache may be read and written. */
public enum CachePolicy {
    ENABLED(true),
    READ_ONLY(true),
    WRITE_ONLY(false),
    DISABLED(false);

    public final boolean enabled;

    CachePolicy(boolean enabled) {
        this.enabled = enabled;
    }
}
