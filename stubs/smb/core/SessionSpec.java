// Stand-in for jcifs-ng's NameServiceClient, a part of the SMB context.
package smb.core;

public interface SessionSpec {}
