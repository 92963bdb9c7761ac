package l3;

import android.content.Context;

import app.files.ops.ActionLambda;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A file job that writes a file's content and shows its progress in a notification. */
public class m_2 {
    public final Context context;
    public final int id;
    public final String title;
    public long lastNotified = Long.MIN_VALUE;

    public m_2(Context context, int id, String title) {
        this.context = context;
        this.id = id;
        this.title = title;
    }

    public void write(InputStream in, OutputStream out, F_2 transferInfo) throws IOException {
        ActionLambda progress = new ActionLambda(transferInfo, 6, this);
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
            progress.h((long) count);
        }
    }
}
