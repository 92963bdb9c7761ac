// Stand-in for jcifs-ng's Credentials.
package engine;

public interface SessionCache extends jcifs.Credentials {}
