// Stand-in for androidx RecyclerView.ViewHolder (shrunk name t0.g0_2).
package t0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 extends RecyclerView.ViewHolder {
    public RecyclerView owner;
    public int itemViewType;

    public g0_2(View view) {
        super(view);
    }

    public final int adapterPosition() {
        return owner == null ? -1 : owner.positionOf(this);
    }

    /**
     * androidx checks an invalid flag; here any holder without an adapter position counts as
     * invalid.
     */
    public final boolean isInvalid() {
        return adapterPosition() == -1;
    }
}
