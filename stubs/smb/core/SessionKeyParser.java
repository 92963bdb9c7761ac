// Stand-in for jcifs-ng's Configuration, a part of the SMB context.
package smb.core;

public interface SessionKeyParser {}
