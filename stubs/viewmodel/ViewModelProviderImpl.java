// Stand-in for androidx ViewModelProviderImpl: returns the stored view model for a key, else creates and stores one.
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.k0_2;

import extras.BaseExtras;
import reflect.ViewModelClass;

public final class ViewModelProviderImpl {
    private final ViewModelStore store;
    private final k0_2 factory;
    private final BaseExtras extras;

    public ViewModelProviderImpl(ViewModelStore store, k0_2 factory, BaseExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public synchronized ViewModel getViewModel(ViewModelClass modelClass, String key) {
        ViewModel viewModel = store.get(key);
        // A stored model is reused whatever its class; androidx only reuses one that is an
        // instance of modelClass.
        if (viewModel == null) {
            viewModel = factory.create(modelClass, extras);
            store.put(key, viewModel);
        }
        return viewModel;
    }
}
