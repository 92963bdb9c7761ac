// Stand-in for androidx ProcessLifecycleOwner: counts of started and resumed activities and the registry it drives.
package androidx.lifecycle;

public class T_2 {
    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final C_2 registry = new C_2();
}
