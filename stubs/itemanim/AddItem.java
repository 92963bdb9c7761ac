// Stand-in for advrecyclerview's AddAnimationInfo (shrunk name itemanim.AddItem).
package itemanim;

public final class AddItem extends AnimItem {
}
