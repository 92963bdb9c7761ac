// Stand-in for fastscroll's ViewHelper (shrunk name P5.g_2).
package P5;

public interface g_2 {
    int getScrollOffset();

    CharSequence getPopupText();

    void addOnScrollChangedListener(e_2 listener);

    void addOnPreDrawListener(e_2 listener);

    void scrollTo(int offset);

    int getScrollRange();

    void addOnTouchEventListener(E6.a_2 listener);
}
