// Stand-in for androidx ProcessLifecycleOwner: counts of started and resumed activities and the registry it drives.
package androidx.lifecycle;

public class T_2 {
    /** Started activities. */
    public int c;
    /** Resumed activities. */
    public int d;
    /** ON_PAUSE was sent. */
    public boolean q = true;
    /** ON_STOP was sent. */
    public boolean x = true;
    public final C_2 X = new C_2();
}
