/*
 * A successful load holding its value; null is accepted, as ImageInfoLoader starts with one.
 */
package app.permission.contract;

public final class SuccessResult extends Result {
    private final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
