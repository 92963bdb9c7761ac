package app.keys;

/**
 * Base for keys whose parameters come as a GroupParameters object.
 */
public interface ParameterHolder {
    public GroupParameters getParameters();
}
