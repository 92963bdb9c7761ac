// Stand-in for the app-icon loader's icon and user-handle helpers (shrunk name N5.b_2).
package N5;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import users.UserHandles;

public final class b_2 {
    private b_2() {
    }

    /** getUserHandleForUid */
    public static UserHandle a(int uid) {
        return UserHandles.forUid(uid);
    }

    /** loadUnbadgedIcon */
    public static Drawable b(ApplicationInfo info, PackageManager packageManager) {
        return info.loadUnbadgedIcon(packageManager);
    }
}
