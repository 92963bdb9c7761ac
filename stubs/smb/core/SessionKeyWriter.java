// Stand-in for jcifs-ng's DfsResolver, a part of the SMB context.
package smb.core;

public interface SessionKeyWriter {}
