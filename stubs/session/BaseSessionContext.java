// Stand-in for jcifs-ng's AbstractCIFSContext.
package session;

public abstract class BaseSessionContext implements smb.core.SessionContext {}
