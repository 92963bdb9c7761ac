package app.keys;

import org.bouncycastle.jce.interfaces.GOST3410Params;

/**
 * Base for keys whose parameters come as a GOST3410Params object.
 */
public interface ParameterHolder {
    public GOST3410Params getParameters();
}
