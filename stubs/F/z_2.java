// Stand-in for androidx NotificationCompatBuilder.Api29Impl (shrunk name F.z_2).
package F;

import android.app.Notification;

public final class z_2 {
    private z_2() {
    }

    public static void setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowSystemActions) {
        builder.setAllowSystemGeneratedContextualActions(allowSystemActions);
    }

    public static void setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata metadata) {
        builder.setBubbleMetadata(metadata);
    }

    public static void setContextual(Notification.Action.Builder builder, boolean contextual) {
        builder.setContextual(contextual);
    }
}
