// Stand-in for a shrunk androidx callback interface: hide a view, flags changed.
package androidx.appcompat.widget;

public interface C1_2 {
    void hide();

    void onFlagsChanged(int flags);
}
