// Stand-in for a shrunk class merged from several (shrunk name C6.b_2): androidx's createViewModelLazy and AppCompatResources.getDrawable.
package C6;

import android.content.Context;
import android.graphics.drawable.Drawable;
import kotlin.jvm.functions.Function0;

public class b_2 {
    /** createViewModelLazy */
    public static D6.y_2 n(androidx.fragment.app.Fragment fragment, v5.e_2 modelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return new D6.y_2(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /** AppCompatResources.getDrawable */
    public static Drawable A(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
