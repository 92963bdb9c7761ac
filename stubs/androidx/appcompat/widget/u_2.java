// Stand-in for androidx SavedStateRegistry's state (shrunk name androidx.appcompat.widget.u_2).
package androidx.appcompat.widget;

public final class u_2 {
    /** components */
    public Object X_3;
    /** restoredState */
    public Object c;
    /** attached */
    public boolean q;
    /** restored */
    public boolean x;
    /** isAllowingSavingState */
    public boolean y;
}
