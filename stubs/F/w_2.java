// Stand-in for androidx NotificationCompatBuilder.Api24Impl (shrunk name F.w_2).
package F;

import android.app.Notification;

public final class w_2 {
    private w_2() {
    }

    public static void setAllowGeneratedReplies(Notification.Action.Builder builder, boolean allowGeneratedReplies) {
        builder.setAllowGeneratedReplies(allowGeneratedReplies);
    }

    public static void setRemoteInputHistory(Notification.Builder builder, CharSequence[] choices) {
        builder.setRemoteInputHistory(choices);
    }
}
