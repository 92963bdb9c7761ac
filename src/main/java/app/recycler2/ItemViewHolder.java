/*
 * Holds an inflated item view; ItemAdapter creates one per inflated layout.
 */
package app.recycler2;

import android.view.View;

import t0.g0_2;

public final class ItemViewHolder extends g0_2 {
    public ItemViewHolder(View view) {
        super(view);
    }
}
