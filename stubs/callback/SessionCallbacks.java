// Stand-in for jcifs-ng's BufferCache, a part of the SMB context.
package callback;

public interface SessionCallbacks {}
