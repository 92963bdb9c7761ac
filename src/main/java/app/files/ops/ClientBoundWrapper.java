/*
 * Wraps an FTP data output stream so that closing it completes the pending FTP command and then
 * calls f.j with the stream's authority and client.
 */
package app.files.ops;

import app.channel.D_2;

import com.onemagic.files.provider.ftp.client.Authority;

import io.stream.TaggedOutputStream;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.net.ftp.FTPClient;

/**
 * The output-side counterpart of ClientBoundStream. It differs in how close handles a false completePendingCommand()
 * result.
 */
public final class ClientBoundWrapper extends D_2 {

    public final Authority authority;
    public final FTPClient client;

    public ClientBoundWrapper(TaggedOutputStream taggedoutputstream, Authority authority, FTPClient valuesource) {
        super(taggedoutputstream);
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
            // A failed completion is thrown as the reply error, so the caller's close fails
            // whenever the server does not confirm the transfer.
            if (!somevaluesource.completePendingCommand()) {
                throw f3.f.replyError(somevaluesource);
            }
        } finally {
            // Runs whether super.close, the completion call or the thrown reply error ends the try
            // block, so f.j receives the client in every case.
            f.j(someAuthority, somevaluesource);
        }
    }
}
