// Stand-in for the app-icon loader's UserHandle helper.
package users;

import android.os.UserHandle;

public final class UserHandles {
    public static UserHandle forUid(int uid) {
        return UserHandle.getUserHandleForUid(uid);
    }
}
