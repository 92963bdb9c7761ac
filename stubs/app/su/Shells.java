// Stand-in for libsu's Shell.getShell: the one cached shell.
package app.su;

import com.topjohnwu.superuser.internal.a_2;

import java.io.IOException;

public final class Shells {
    private static a_2 shell;

    public static synchronized a_2 getShell() throws IOException {
        if (shell == null) {
            shell = new a_2();
        }
        return shell;
    }
}
