// Stand-in for androidx ViewModelProvider.Factory.
package androidx.lifecycle;

import extras.BaseExtras;
import reflect.ViewModelClass;

public interface k0_2 {
    ViewModel create(ViewModelClass modelClass, BaseExtras extras);
}
