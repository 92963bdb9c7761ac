package base;

/** The base of the app's bindings that are made from a kind and a target. */
public class BaseBinding {
    public BaseBinding(int kind, Object target) {
    }
}
