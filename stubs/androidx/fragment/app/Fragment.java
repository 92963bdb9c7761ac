// Stand-in for androidx Fragment: hands on to the platform Fragment.
package androidx.fragment.app;

import android.app.Activity;

import androidx.lifecycle.ViewModelStore;

public class Fragment extends android.app.Fragment {
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public final Activity S() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
