/*
 * Each call finds the cached SFTPClient for the path's Authority, connecting if needed, and runs
 * one sshj call on the path's string. IOExceptions leave unchecked through sneakyThrow from
 * methods that declare none. Directory listings are read whole and filtered before being served
 * from a list. Attributes become LinuxFileAttributes, with the modification time turned from
 * seconds into milliseconds.
 */
package com.onemagic.files.provider.sftp;

import static com.onemagic.files.provider.linux.LinuxFileSystemProvider.listed;
import static com.onemagic.files.provider.linux.LinuxFileSystemProvider.sneakyThrow;

import A3.c0_2;

import android.preference.PreferenceManager;

import app.services.AppServices;

import b6.AuthMethodAdapter;

import com.onemagic.files.provider.ftp.FtpFileSystemProvider;
import com.onemagic.files.provider.ftp.FtpPath;
import com.onemagic.files.provider.ftp.client.Authority;
import com.onemagic.files.provider.linux.LinuxFileAttributes;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.schmizz.sshj.SSHClient;
import net.schmizz.sshj.common.KeyType;
import net.schmizz.sshj.sftp.FileAttributes;
import net.schmizz.sshj.sftp.FileMode;
import net.schmizz.sshj.sftp.OpenMode;
import net.schmizz.sshj.sftp.RemoteFile;
import net.schmizz.sshj.sftp.RemoteResourceInfo;
import net.schmizz.sshj.sftp.SFTPClient;
import net.schmizz.sshj.transport.verification.OpenSSHKnownHosts;

import ssh.userauth.AuthenticationMethod;

import x4.d_2;
import x4.n_2;
import x4.o_2;
import x4.p_2;

/**
 * Lists, reads and writes the files of an SFTP server through sshj's SFTP client, on one SSH connection per authority,
 * logged in with the URI's password or, with none, with the private-key file that the setting names. Copy, move,
 * channels, attribute views and links are left unsupported, as by the FTP provider.
 */
public final class SftpFileSystemProvider extends FtpFileSystemProvider {
    /** The default shared preferences' key of the private-key file's path. */
    public static final String PRIVATE_KEY = "sftp_private_key";

    /**
     * Keyed by Authority's value equality, so authorities that differ in any field, the password
     * included, get separate connections; only the synchronized client method reads or writes the
     * map.
     */
    private static final Map<Authority, SFTPClient> CLIENTS = new HashMap<>();

    private interface Call<T> {
        T run(SFTPClient client, String path) throws IOException;
    }

    private static <T> T call(p_2 path, Call<T> call) {
        try {
            // The client is obtained inside the try, so a failure to connect or log in is thrown
            // unchecked just like a failed operation.
            return call.run(client(path), path.s());
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** The client of the path's server, connected and logged in the first time and again after its connection closed. */
    private static synchronized SFTPClient client(p_2 path) throws IOException {
        Authority authority = ((FtpPath) path).T().authority;
        SFTPClient client = CLIENTS.get(authority);
        // A cached client is reused only while its SFTP subsystem channel is open; otherwise a new
        // connection replaces the entry in the map.
        if (client != null && client.getSFTPEngine().getSubsystem().isOpen()) {
            return client;
        }
        SSHClient ssh = new SSHClient();
        try {
            // Host keys are checked against the program's known-hosts file; a new host's key is added to it.
            ssh.addHostKeyVerifier(new OpenSSHKnownHosts(new File(AppServices.context().getFilesDir(), "known_hosts")) {
                @Override
                protected boolean hostKeyUnverifiableAction(String hostname, PublicKey key) {
                    try {
                        HostEntry entry = new HostEntry(null, hostname, KeyType.fromKey(key), key);
                        entries().add(entry);
                        write(entry);
                        return true;
                    } catch (IOException e) {
                        // Returning false when the known-hosts file cannot be written makes the
                        // host key verification fail, so the connection is refused.
                        return false;
                    }
                }
            });
            ssh.connect(authority.host, authority.port);
            // An empty password selects key login with the file named by the PRIVATE_KEY setting;
            // any other password is offered as a new char array each time sshj asks for it.
            ssh.auth(authority.username, new AuthMethodAdapter(authority.password.isEmpty()
                    ? new AuthenticationMethod(new y6.a_2(ssh.loadKeys(PreferenceManager.getDefaultSharedPreferences(
                            AppServices.context()).getString(PRIVATE_KEY, ""))))
                    : new AuthenticationMethod(authority.password::toCharArray)));
            client = ssh.newSFTPClient();
        } catch (IOException e) {
            // Any IOException during connect, authentication or subsystem start closes the SSH
            // connection before being rethrown, so nothing is cached.
            ssh.close();
            throw e;
        }
        CLIENTS.put(authority, client);
        return client;
    }

    private static FileAttributes stat(p_2 path) {
        return call(path, SFTPClient::stat);
    }

    @Override
    public void c(p_2 path, x4.a_2... modes) {
        // Only existence is checked: a stat that succeeds passes every mode, and a missing path
        // throws.
        stat(path);
    }

    @Override
    public void e(p_2 dir, c0_2<?>... attrs) {
        call(dir, (client, path) -> {
            client.mkdir(path);
            return null;
        });
    }

    @Override
    public void h(p_2 path) {
        call(path, (client, name) -> {
            // stat follows links, so a link to a directory is sent to rmdir rather than rm, and
            // each delete costs an extra round trip.
            if (client.stat(name).getType() == FileMode.Type.DIRECTORY) {
                client.rmdir(name);
            } else {
                client.rm(name);
            }
            return null;
        });
    }

    @Override
    public d_2<p_2> s(p_2 dir, x4.c_2<? super p_2> filter) {
        return listed(call(dir, (client, path) -> {
            List<p_2> entries = new ArrayList<>();
            for (RemoteResourceInfo file : client.ls(path)) {
                // Each entry is the directory resolved with the listed name and is filtered before
                // the list is handed to listed.
                p_2 entry = dir.l(file.getName());
                if (filter.accept(entry)) {
                    entries.add(entry);
                }
            }
            return entries;
        }));
    }

    @Override
    public InputStream t(p_2 path, o_2... options) throws IOException {
        RemoteFile file = client(path).open(path.s());
        // Closing the stream closes the remote file handle opened for reading on the line above.
        return file.new RemoteFileInputStream() {
            @Override
            public void close() throws IOException {
                file.close();
            }
        };
    }

    @Override
    public OutputStream u(p_2 path, o_2... options) throws IOException {
        // Whatever options are given, the file is opened with WRITE, CREAT and TRUNC, so an
        // existing file always starts empty.
        RemoteFile file = client(path).open(path.s(), EnumSet.of(OpenMode.WRITE, OpenMode.CREAT, OpenMode.TRUNC));
        return file.new RemoteFileOutputStream() {
            @Override
            public void close() throws IOException {
                // The stream is closed first so that its pending writes finish before the handle
                // goes away.
                super.close();
                file.close();
            }
        };
    }

    @Override
    public <A extends y4.b_2> A v(p_2 path, Class<A> type, n_2... options) {
        FileAttributes attributes = stat(path);
        // SFTP gives mtime in seconds, so 1,700,000,000 becomes 1,700,000,000,000 milliseconds.
        return type.cast(new LinuxFileAttributes(attributes.getType() == FileMode.Type.DIRECTORY, attributes.getSize(),
                attributes.getMtime() * 1000));
    }
}
