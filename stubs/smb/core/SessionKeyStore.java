// Stand-in for jcifs-ng's SidResolver, a part of the SMB context.
package smb.core;

public interface SessionKeyStore {}
