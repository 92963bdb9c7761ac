// Stand-in for advrecyclerview's RemoveAnimationInfo (shrunk name itemanim.RemoveItem).
package itemanim;

public final class RemoveItem extends AnimItem {
}
