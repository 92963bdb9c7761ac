// Stand-in for androidx ViewModelLazy (shrunk name D6.y_2): the view model from the owner's store, made by the factory once.
package D6;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.k0_2;

import extras.BaseExtras;
import viewmodel.ViewModelProviderImpl;

public final class y_2 implements g5.b_2 {
    private final v5.e_2 modelClass;
    private final u5.a_2 storeProducer;
    private final u5.a_2 factoryProducer;
    private final u5.a_2 extrasProducer;
    private Object cached;

    public y_2(v5.e_2 modelClass, u5.a_2 storeProducer, u5.a_2 factoryProducer, u5.a_2 extrasProducer) {
        this.modelClass = modelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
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
}
