/*
 * Gathers static helpers: a new temporary file in the cache folder, copies of a stream or a raw
 * resource into a file, a permission check for this process, and the parsing of copy options into
 * flags. The copy helpers report any failure as false instead of throwing, and getTempFile answers
 * null when it finds no free name.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;

import com.onemagic.files.provider.common.ProgressCopyOption;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import x4.b_2;
import x4.n_2;
import x4.q_2;

/** Helpers for fonts, permissions and copy options. */
public final class CompatUtils {
    private CompatUtils() {
    }

    /** A new empty file in the cache folder, or null. */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The process and thread ids in the prefix keep concurrent callers on different names;
        // createNewFile checks and creates in one atomic step, so a name is never handed out
        // twice. E.g. pid 1234 and tid 5678 give .font1234-5678-0, then -1, up to -99.
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // Tries the next name.
            }
        }
        // All 100 names were taken or failed to be created.
        return null;
    }

    /**
     * Replaces the file's content (append is false) with the whole stream, in 1024-byte chunks; a
     * null stream or any read or write error gives false. The input stream is left open for the
     * caller to close.
     */
    public static boolean copyToFile(File file, InputStream is) {
        if (is == null) {
            return false;
        }
        try (FileOutputStream os = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int n;
            while ((n = is.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * openRawResource throws NotFoundException for an unknown id, which turns into false like an
     * I/O error; the resource stream is closed after the copy either way.
     */
    public static boolean copyResourceToFile(File file, Resources res, int id) {
        try (InputStream is = res.openRawResource(id)) {
            return copyToFile(file, is);
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }

    /**
     * Checks the permission for this process's own pid and uid, answering
     * PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /**
     * Sets one CopyOptions flag for each option; a later ProgressCopyOption overwrites an earlier
     * one's interval and listener, and any other option throws UnsupportedOperationException
     * naming it. An empty array gives every flag false, interval 0 and no listener.
     */
    public static CopyOptions parseCopyOptions(b_2[] options) {
        CopyOptions parsed = new CopyOptions();
        for (b_2 option : options) {
            if (option == q_2.REPLACE_EXISTING) {
                parsed.replaceExisting = true;
            } else if (option == q_2.COPY_ATTRIBUTES) {
                parsed.copyAttributes = true;
            } else if (option == q_2.ATOMIC_MOVE) {
                parsed.atomicMove = true;
            } else if (option == n_2.NOFOLLOW_LINKS) {
                parsed.noFollowLinks = true;
            } else if (option instanceof ProgressCopyOption) {
                parsed.progressInterval = ((ProgressCopyOption) option).interval;
                parsed.progressListener = ((ProgressCopyOption) option).listener;
            } else {
                throw new UnsupportedOperationException(String.valueOf(option));
            }
        }
        return parsed;
    }

    /** The copy options, parsed. */
    public static final class CopyOptions {
        /**
         * Every flag starts false, progressInterval at 0 and progressListener at null;
         * parseCopyOptions sets only those its options name.
         */
        public boolean replaceExisting;
        public boolean copyAttributes;
        public boolean atomicMove;
        public boolean noFollowLinks;
        public long progressInterval;
        public Function1<? super Long, Unit> progressListener;
    }
}
