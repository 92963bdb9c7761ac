package app.permission.contract;

/** A failed load: the previous value and the exception. */
public final class Failure extends Result {
    private final Object value;
    public final Exception exception;

    public Failure(Object value, Exception exception) {
        this.value = value;
        this.exception = exception;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
