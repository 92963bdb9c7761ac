// Stand-in for kotlin.ResultKt (shrunk name Z6.a_2): hands on to it; merged with the file jobs' progress notifications.
package Z6;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.SystemClock;

import l3.FileJob;
import l3.TransferInfo;

public final class a_2 {
    private static final String CHANNEL = "file_job";

    /** Shows a job's progress, at most twice a second until it is done. */
    public static void showProgress(FileJob job, TransferInfo transferInfo) {
        long now = SystemClock.elapsedRealtime();
        if (transferInfo.transferredSize < transferInfo.size && now - job.lastNotified < 500) {
            return;
        }
        job.lastNotified = now;
        NotificationManager manager = job.context.getSystemService(NotificationManager.class);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, job.title, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(job.context, CHANNEL);
        } else {
            builder = new Notification.Builder(job.context);
        }
        int percent = transferInfo.size == 0 ? 100 : (int) (transferInfo.transferredSize * 100 / transferInfo.size);
        manager.notify(job.id, builder.setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle(job.title)
                .setProgress(100, percent, false).build());
    }

    /** throwOnFailure */
    public static void h1(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
