/*
 * Immutable settings holder whose only constructor fills name, priority, flags and limit. Every
 * other field is fixed to null, except enabled, which is false.
 */
package app.permission.contract;

public final class ConfigSnapshot {

    public final String name;
    public final int priority;
    public final int flags;
    public final Integer limit;
    public final String label;
    public final Boolean enabled;
    public final g5.e_2 policy;
    public final Boolean overrideEnabled;
    public final Integer retryCount;
    public final Boolean cacheEnabled;
    public final long[] ids;
    public final Boolean visible;
    public final Integer maxCount;
    public final Boolean active;

    public ConfigSnapshot(String name, int priority, int flags, Integer limit) {
        this.name = name;
        this.priority = priority;
        this.flags = flags;
        this.limit = limit;
        this.label = null;
        // enabled is the only optional field given a value, so readers see false rather than null.
        // The other boxed fields stay null, and callers must check them before unboxing.
        this.enabled = false;
        this.policy = null;
        this.overrideEnabled = null;
        this.retryCount = null;
        this.cacheEnabled = null;
        this.ids = null;
        this.visible = null;
        this.maxCount = null;
        this.active = null;
    }
}
