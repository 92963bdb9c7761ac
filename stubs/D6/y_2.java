// Stand-in for a shrunk class merged from two (shrunk name D6.y_2): androidx ViewModelLazy, the view model from the
// owner's store, made by the factory once; and okhttp3 Request.Builder, on okhttp3.
package D6;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.k0_2;

import extras.BaseExtras;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import viewmodel.ViewModelProviderImpl;

public final class y_2 implements g5.b_2 {
    private final v5.e_2 modelClass;
    private final u5.a_2 storeProducer;
    private final u5.a_2 factoryProducer;
    private final u5.a_2 extrasProducer;
    private Object cached;
    private Request.Builder builder;

    public y_2(v5.e_2 modelClass, u5.a_2 storeProducer, u5.a_2 factoryProducer, u5.a_2 extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    /** Request.Builder() */
    public y_2(int kind) {
        this(null, null, null, null);
        builder = new Request.Builder();
    }

    @Override
    public Object getValue() {
        if (cached == null) {
            cached = new ViewModelProviderImpl((ViewModelStore) storeProducer.a(), (k0_2) factoryProducer.a(),
                    (BaseExtras) extrasProducer.a()).getViewModel(modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass.a).getCanonicalName());
        }
        return cached;
    }

    /** method */
    public void h(String method, RequestBody body) {
        builder.method(method, body);
    }

    /** url */
    public void i(HttpUrl url) {
        builder.url(url);
    }

    /** header */
    public void g(String name, String value) {
        builder.header(name, value);
    }

    /** build */
    public Request d() {
        return builder.build();
    }
}
