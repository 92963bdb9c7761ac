/*
 * Copies one path to a path of another provider: the copy options become flags, the source's
 * attributes decide between making a directory and streaming bytes, and a listener, if set, gets
 * running byte totals.
 */
package W9;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.util.CompatUtils;
import java8.nio.file.NoSuchFileException;
import x4.b_2;
import x4.m_2;
import x4.n_2;
import x4.p_2;

/**
 * The copy of a file to another provider's path.
 */
public final class e_2 {
    private e_2() {
    }

    /** Copies source to target of another provider: a folder is made anew, a file is copied through streams. */
    public static void copyToOtherProvider(p_2 source, p_2 target, b_2... options) throws IOException {
        CompatUtils.CopyOptions copyOptions = CompatUtils.parseCopyOptions(options);
        // Links are followed unless the noFollowLinks flag is set; the same array goes to the
        // attribute read.
        n_2[] linkOptions = copyOptions.noFollowLinks ? new n_2[] {n_2.NOFOLLOW_LINKS} : new n_2[0];
        y4.b_2 attributes = m_2.c(source).v(source, y4.b_2.class, linkOptions);
        z4.a_2 targetProvider = m_2.c(target);
        if (copyOptions.replaceExisting) {
            try {
                targetProvider.h(target);
            } catch (NoSuchFileException e) {
                // Nothing to replace.
            }
        }
        if (attributes.isDirectory()) {
            // Only the directory itself is handled here; its entries are not copied by this
            // method.
            targetProvider.e(target);
            return;
        }
        long copied = 0;
        try (InputStream in = m_2.c(source).t(source);
                OutputStream out = targetProvider.u(target, x4.r.CREATE_NEW, x4.r.WRITE)) {
            byte[] buffer = new byte[8192];
            long lastReport = System.currentTimeMillis();
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                copied += n;
                long now = System.currentTimeMillis();
                // Reports are throttled: with an interval of 1000 ms, a 3-second copy calls the
                // listener about three times with the running total.
                if (copyOptions.progressListener != null && now - lastReport >= copyOptions.progressInterval) {
                    copyOptions.progressListener.invoke(copied);
                    lastReport = now;
                }
            }
        }
        // A last report gives the final total whatever the interval, so an empty file reports 0
        // and a short copy reports once.
        if (copyOptions.progressListener != null) {
            copyOptions.progressListener.invoke(copied);
        }
    }
}
