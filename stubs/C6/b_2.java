// Stand-in for smbj's NtlmPacket, a shrunk class merged with others, among them OkHttp's TlsVersion.forJavaName (shrunk name C6.b_2).
package C6;

import android.content.Context;
import android.graphics.drawable.Drawable;

import okhttp3.TlsVersion;

public class b_2 {
    /** TlsVersion.forJavaName */
    public static D6.F_2 z(String javaName) {
        return new D6.F_2(TlsVersion.forJavaName(javaName));
    }

    /** createViewModelLazy */
    public static D6.y_2 n(androidx.fragment.app.Fragment fragment, v5.e_2 modelClass, u5.a_2 storeProducer, u5.a_2 extrasProducer, u5.a_2 factoryProducer) {
        return new D6.y_2(modelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /** AppCompatResources.getDrawable */
    public static Drawable A(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
