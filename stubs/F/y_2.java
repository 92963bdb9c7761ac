// Stand-in for androidx NotificationCompatBuilder.Api28Impl (shrunk name F.y_2).
package F;

import android.app.Notification;

public final class y_2 {
    private y_2() {
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }
}
