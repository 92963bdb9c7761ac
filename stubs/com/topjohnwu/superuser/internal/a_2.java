// Stand-in for libsu's ShellImpl: a running sh process; status d is 1 when it runs as root, else 0.
package com.topjohnwu.superuser.internal;

import app.su.ShellJob;

import java.io.IOException;

public class a_2 {
    public final Process process;
    public final int d;

    public a_2() throws IOException {
        process = new ProcessBuilder("sh").start();
        Process id = new ProcessBuilder("id", "-u").start();
        d = new String(id.getInputStream().readAllBytes()).trim().equals("0") ? 1 : 0;
    }

    /** Runs a job on the shell. */
    public synchronized void b(ShellJob job) {
        try {
            job.run(process.getOutputStream(), process.getInputStream(), process.getErrorStream());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
