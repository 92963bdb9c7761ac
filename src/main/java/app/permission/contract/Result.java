package app.permission.contract;

/** What a loader publishes: a success, or a failure that keeps the value held before. */
public abstract class Result {
    public abstract Object getValue();
}
