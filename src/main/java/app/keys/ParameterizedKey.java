package app.keys;

/**
 * Base for keys that carry a parameter object through getParameters.
 */
public interface ParameterizedKey {
    public Q8.e_2 getParameters();
}
