// Stand-in for the speed-dial library's OnChangeListener.
package fab;

public interface Expandable {
    boolean isExpanded();

    void animateFab(boolean show);
}
