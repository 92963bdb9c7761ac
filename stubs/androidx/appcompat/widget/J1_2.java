// Stand-in for androidx TooltipCompatHandler (shrunk name J1_2): shows the text as a toast on long press.
package androidx.appcompat.widget;

import android.view.View;
import android.widget.Toast;

public final class J1_2 implements View.OnLongClickListener {
    /** the pending and the active handler */
    public static J1_2 K1, L1;

    /** the anchor */
    public final View c;
    private final CharSequence text;
    private Toast toast;

    public J1_2(View anchor, CharSequence text) {
        c = anchor;
        this.text = text;
        anchor.setOnLongClickListener(this);
    }

    /** setPendingHandler */
    public static void b(J1_2 handler) {
        K1 = handler;
    }

    @Override
    public boolean onLongClick(View view) {
        toast = Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
        L1 = this;
        return true;
    }

    /** hide */
    public void a() {
        if (toast != null) {
            toast.cancel();
        }
        if (L1 == this) {
            L1 = null;
        }
    }
}
