// Stand-in for androidx RecyclerView.ViewHolder (shrunk name t0.g0_2).
package t0;

import android.view.View;

public abstract class g0_2 {
    /** itemView */
    public final View c;

    public g0_2(View view) {
        this.c = view;
    }
}
