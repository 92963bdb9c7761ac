// Stand-in for Material's CarouselLayoutManager: refreshes the keylines of its carousel view.
package com.google.android.material.carousel;

import android.view.View;

public class CarouselLayoutManager {
    public final View carousel;

    public CarouselLayoutManager(View carousel) {
        this.carousel = carousel;
    }

    /** refreshKeylineState: lays the carousel out again. */
    public void j0() {
        carousel.requestLayout();
    }
}
