// Stand-in for Coil's view utilities (shrunk name a1.f).
package a1;

import android.view.View;

import app.target.ViewTargetRequestManager;

import com.onemagic.files.R;

public final class f {
    private f() {
    }

    /** The view's request manager, made and registered for attach events on first use. */
    public static synchronized ViewTargetRequestManager getRequestManager(View view) {
        ViewTargetRequestManager manager = (ViewTargetRequestManager) view.getTag(R.id.coil_request_manager);
        if (manager == null) {
            manager = new ViewTargetRequestManager();
            view.addOnAttachStateChangeListener(manager);
            view.setTag(R.id.coil_request_manager, manager);
        }
        return manager;
    }
}
