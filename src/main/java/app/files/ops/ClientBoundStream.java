package app.files.ops;

import app.channel.C_2;

import com.onemagic.files.provider.ftp.client.Authority;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds a client to an authority so that closing the stream hands both to f.j.
 */
public final class ClientBoundStream
        extends C_2 {

    public final Authority authority;
    public final V6.d_2 client;
    public ClientBoundStream(X6.c_2 input, Authority authority, V6.d_2 valuesource) {
        super(input);
        Intrinsics.checkNotNullParameter(authority, "authority");
        this.authority = authority;
        this.client = valuesource;
    }

    @Override
    public final void close() throws IOException {
        Authority someAuthority = this.authority;
        V6.d_2 somevaluesource = this.client;
        try {
            super.close();
            if (!somevaluesource.k()) {
                f3.f.q(somevaluesource).printStackTrace();
            }
        } finally {
            f.j(someAuthority, somevaluesource);
        }
    }
}
