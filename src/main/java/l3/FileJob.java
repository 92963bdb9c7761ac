package l3;

import android.content.Context;

import app.files.ops.ActionLambda;

import com.onemagic.files.provider.common.ProgressCopyOption;

import kotlin.Unit;

/** A file job that copies files and shows their progress in a notification. */
public class FileJob {
    public final Context context;
    public final int id;
    public final String title;
    public long lastNotified = Long.MIN_VALUE;

    public FileJob(Context context, int id, String title) {
        this.context = context;
        this.id = id;
        this.title = title;
    }

    /** A copy option that tells this job's notification the bytes copied of the transfer, as the copy reports them. */
    public ProgressCopyOption progress(TransferInfo transferInfo) {
        ActionLambda progress = new ActionLambda(transferInfo, 6, this);
        return new ProgressCopyOption(500, copied -> {
            progress.invoke(copied - transferInfo.transferredSize);
            return Unit.INSTANCE;
        });
    }
}
