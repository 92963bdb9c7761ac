/*
 * Declares a session's key parser, writer and store, its engine, cache, callbacks and spec, plus
 * getDelegate and getDelegateCopy.
 */
package smb.core;

public interface SessionContext
{
    public SessionKeyParser getKeyParser();


    public SessionKeyWriter getKeyWriter();

    public SessionKeyStore getKeyStore();

    public engine.SessionEngine getEngine();


    public SessionContext getDelegate();

    public SessionContext getDelegateCopy();


    public engine.SessionCache getCache();

    public callback.SessionCallbacks getCallbacks();

    public SessionSpec getSpec();
}
