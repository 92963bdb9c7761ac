// Stand-in for androidx ViewModelLazy (shrunk name D6.y_2): the view model from the owner's store, made by the factory once.
package D6;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.k0_2;

import extras.BaseExtras;
import viewmodel.ViewModelProviderImpl;
import kotlin.jvm.functions.Function0;

public final class y_2 implements g5.b_2 {
    private final v5.e_2 modelClass;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private final Function0 extrasProducer;
    private Object cached;

    public y_2(v5.e_2 modelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public Object getValue() {
        if (cached == null) {
            // Unlike ViewModelProvider.get, a class with no canonical name is not refused; the key
            // then ends in null.
            cached = new ViewModelProviderImpl((ViewModelStore) storeProducer.invoke(), (k0_2) factoryProducer.invoke(),
                    (BaseExtras) extrasProducer.invoke()).getViewModel(modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass.a).getCanonicalName());
        }
        return cached;
    }
}
