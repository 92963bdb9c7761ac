// Stand-in for fastscroll's ViewHelper (shrunk name P5.g_2).
package P5;

public interface g_2 {
    /** getScrollOffset */
    int a();

    /** getPopupText */
    CharSequence b();

    /** addOnScrollChangedListener */
    void c(e_2 listener);

    /** addOnPreDrawListener */
    void e(e_2 listener);

    /** scrollTo */
    void g(int offset);

    /** getScrollRange */
    int h();

    /** addOnTouchEventListener */
    void i(E6.a_2 listener);
}
