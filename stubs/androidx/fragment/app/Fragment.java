// Stand-in for androidx Fragment: hands on to the platform Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.k0_2;

import lifecycle.BaseBinding;

public class Fragment extends android.app.Fragment implements LifecycleOwner {
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final BaseBinding lifecycle = new BaseBinding();

    @Override
    public BaseBinding getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycle.setCurrentState(Lifecycle.State.STARTED);
    }

    @Override
    public void onStop() {
        lifecycle.setCurrentState(Lifecycle.State.CREATED);
        super.onStop();
    }

    public final Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** The default view-model factory: a constructor taking the arguments, as SavedStateViewModelFactory hands them, else none. */
    public k0_2 getDefaultViewModelProviderFactory() {
        return (modelClass, extras) -> {
            Class<?> type = kotlin.jvm.JvmClassMappingKt.getJavaClass(((v5.e_2) modelClass).a);
            try {
                try {
                    return (ViewModel) type.getConstructor(Bundle.class).newInstance(getArguments());
                } catch (NoSuchMethodException e) {
                    return (ViewModel) type.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + type, e);
            }
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onFragmentActivityCreated(savedInstanceState);
    }

    /** androidx onActivityCreated */
    public void onFragmentActivityCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lifecycle stays at STARTED through resume, unlike androidx, which moves it to
        // RESUMED.
        onFragmentResume();
    }

    /** androidx onResume */
    public void onFragmentResume() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        if (!getActivity().isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final LifecycleOwner getViewLifecycleOwner() {
        // Returns the fragment itself, unlike androidx, whose view lifecycle owner is separate and
        // ends when the view is destroyed.
        return this;
    }
}
