/*
 * Lists dialects in ascending declaration order; SMB1 has hasCode false and code -1, and each
 * later constant carries a numeric code.
 */
package smb.core;

public enum SmbDialect
{
    SMB1,
    SMB202(514),
    SMB210(528),
    SMB300(768),
    SMB302(770),
    SMB311(785);

    public final boolean hasCode;

    public final int code;

    public final boolean isAtLeast(SmbDialect other) {
        // Compares declaration order only, so SMB300.isAtLeast(SMB210) is true and reordering
        // constants changes results.
        return ordinal() >= other.ordinal();
    }

    private SmbDialect()
    {
        this.hasCode = false;
        this.code = -1;
    }

    private SmbDialect(int code) {
        this.hasCode = true;
        this.code = code;
    }
}
