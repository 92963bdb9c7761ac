/*
 * Pairs a DrawableWrapper with the view that shows it, so BoundsProperty can resize the drawable
 * and refresh that view's outline.
 */
package ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WrapperViewPair
{
    public final DrawableWrapper wrapper;

    public final View view;

    public WrapperViewPair(
            DrawableWrapper wrapper, RecyclerView recyclerView)
    {
        this.wrapper = wrapper;
        this.view = recyclerView;
    }
}
