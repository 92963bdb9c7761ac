// Stand-in for smbj's msdtyp.FileTime (shrunk name e2.b_2), on the real class.
package e2;

import com.hierynomus.msdtyp.FileTime;

public class b_2 extends FileTime {
    /** the Windows timestamp */
    public final long a;

    public b_2(long windowsTimeStamp) {
        super(windowsTimeStamp);
        a = windowsTimeStamp;
    }
}
