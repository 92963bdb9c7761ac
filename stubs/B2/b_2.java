// Stand-in for androidx TintTypedArray (shrunk name B2.b_2).
package B2;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public class b_2 {
    /** mWrapped */
    public final TypedArray q;

    public b_2(TypedArray wrapped) {
        q = wrapped;
    }

    /** getColorStateList */
    public ColorStateList k(int index) {
        return q.getColorStateList(index);
    }
}
