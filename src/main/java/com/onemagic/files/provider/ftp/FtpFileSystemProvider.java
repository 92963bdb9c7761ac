/*
 * Runs FTP commands on a client borrowed from the authority's pool for the length of one call, and
 * hands reading and writing to the pool's own streams. Existence, attributes and deletion go
 * through stat, which uses mlistFile; listing uses mlistDir. Copy, move, channels and links throw
 * UnsupportedOperationException.
 */
package com.onemagic.files.provider.ftp;

import static com.onemagic.files.provider.linux.LinuxFileSystemProvider.listed;
import static com.onemagic.files.provider.linux.LinuxFileSystemProvider.sneakyThrow;

import A3.c0_2;

import app.files.ops.f;

import com.onemagic.files.provider.ftp.client.Authority;
import com.onemagic.files.provider.linux.LinuxFileAttributes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import java8.nio.file.NoSuchFileException;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

import x4.b_2;
import x4.d_2;
import x4.n_2;
import x4.o_2;
import x4.p_2;

/** Lists, reads and writes the files of an FTP server through its authority's client pool and the pool's streams. */
public class FtpFileSystemProvider extends z4.a_2 {
    private interface Call<T> {
        T run(FTPClient client) throws IOException;
    }

    private static Authority authority(p_2 path) {
        return ((FtpPath) path).T().authority;
    }

    /** Runs a call on a client of the path's server and gives the client back. */
    private static <T> T call(p_2 path, Call<T> call) {
        // The client goes back to the pool in finally, on success and failure alike; an
        // IOException from acquiring, the call or giving back leaves through sneakyThrow.
        try {
            FTPClient client = f.acquire(authority(path));
            try {
                return call.run(client);
            } finally {
                f.j(authority(path), client);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    private static FTPFile stat(FTPClient client, p_2 path) throws IOException {
        FTPFile file = client.mlistFile(path.s());
        // A null answer from mlistFile becomes NoSuchFileException.
        if (file == null) {
            throw new NoSuchFileException(path.s());
        }
        return file;
    }

    private static Void check(boolean done, FTPClient client) throws IOException {
        if (!done) {
            // A false result from a client command becomes the exception that f3.f.replyError
            // builds from the client; the Void return lets check serve as a Call result.
            throw f3.f.replyError(client);
        }
        return null;
    }

    @Override
    public void c(p_2 path, x4.a_2... modes) {
        call(path, client -> stat(client, path));
    }

    @Override
    public void d(p_2 source, p_2 target, b_2... options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void e(p_2 dir, c0_2<?>... attrs) {
        call(dir, client -> check(client.makeDirectory(dir.s()), client));
    }

    @Override
    public void h(p_2 path) {
        // stat first decides between removing a directory and deleting a file, so a missing path
        // fails with NoSuchFileException before either command is sent.
        call(path, client -> check(stat(client, path).isDirectory() ? client.removeDirectory(path.s())
                : client.deleteFile(path.s()), client));
    }

    @Override
    public <V extends y4.c_2> V i(p_2 path, Class<V> type, n_2... options) {
        return null;
    }

    @Override
    public void q(p_2 source, p_2 target, b_2... options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public v4.c_2 r(p_2 path, Set<? extends o_2> options, c0_2<?>... attrs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public d_2<p_2> s(p_2 dir, x4.c_2<? super p_2> filter) {
        List<p_2> entries = new ArrayList<>();
        try {
            // The listing is fetched in one call, so the client is back in the pool before entries
            // are built or filtered.
            for (FTPFile file : call(dir, client -> client.mlistDir(dir.s()))) {
                p_2 entry = dir.l(file.getName());
                // "." and ".." are dropped even if the filter would accept them; an IOException
                // from the filter leaves through sneakyThrow.
                if (!file.getName().equals(".") && !file.getName().equals("..") && filter.accept(entry)) {
                    entries.add(entry);
                }
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return listed(entries);
    }

    @Override
    public InputStream t(p_2 path, o_2... options) throws IOException {
        // The open options are ignored; the pool's stream works on the path string alone.
        return f.newInputStream(authority(path), path.s());
    }

    @Override
    public OutputStream u(p_2 path, o_2... options) throws IOException {
        return f.newOutputStream(authority(path), path.s());
    }

    @Override
    public <A extends y4.b_2> A v(p_2 path, Class<A> type, n_2... options) {
        FTPFile file = call(path, client -> stat(client, path));
        // A server that sends no timestamp gives a modified time of 0.
        return type.cast(new LinuxFileAttributes(file.isDirectory(), file.getSize(),
                file.getTimestamp() != null ? file.getTimestamp().getTimeInMillis() : 0));
    }

    @Override
    public p_2 w(p_2 link) {
        throw new UnsupportedOperationException();
    }
}
