// Stand-in for jcifs's SID: extends jcifs.smb.SID.
package sid;

public class Sid extends jcifs.smb.SID {
    public Sid(byte[] buffer, int offset) {
        super(buffer, offset);
    }
}
