/*
 * Wraps an FTP data input stream so that closing it also completes the pending FTP command and
 * then calls f.j with the stream's authority and client.
 */
package app.files.ops;

import app.channel.C_2;

import com.onemagic.files.provider.ftp.client.Authority;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.io.SocketInputStream;

public final class ClientBoundStream
        extends C_2 {

    public final Authority authority;
    public final FTPClient client;
    public ClientBoundStream(SocketInputStream input, Authority authority, FTPClient valuesource) {
        super(input);
        Intrinsics.checkNotNullParameter(authority, "authority");
        this.authority = authority;
        this.client = valuesource;
    }

    @Override
    public final void close() throws IOException {
        Authority someAuthority = this.authority;
        FTPClient somevaluesource = this.client;
        try {
            super.close();
            // A failed completion only prints the reply error, so close still returns normally to
            // the reader.
            if (!somevaluesource.completePendingCommand()) {
                f3.f.replyError(somevaluesource).printStackTrace();
            }
        } finally {
            // In finally, so f.j receives the client even when super.close or the completion check
            // throws.
            f.j(someAuthority, somevaluesource);
        }
    }
}
