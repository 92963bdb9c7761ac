// Stand-in for androidx ConcatAdapterController.WrapperAndLocalPosition (shrunk name androidx.appcompat.widget.a_2).
package androidx.appcompat.widget;

public final class a_2 {
    /** wrapper */
    public Object x;
    /** local position */
    public int d = -1;
    /** in use */
    public boolean q;
}
