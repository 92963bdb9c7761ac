// Stand-in for androidx NotificationCompatBuilder.Api31Impl (shrunk name F.A_2).
package F;

import android.app.Notification;

public final class A_2 {
    private A_2() {
    }

    public static void setAuthenticationRequired(Notification.Action.Builder builder, boolean authenticationRequired) {
        builder.setAuthenticationRequired(authenticationRequired);
    }
}
