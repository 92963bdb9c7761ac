package app.files.ops;

import app.channel.D_2;

import com.onemagic.files.provider.ftp.client.Authority;

import io.stream.TaggedOutputStream;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * The output-side counterpart of ClientBoundStream. It differs in how close handles a false k()
 * result.
 */
public final class ClientBoundWrapper extends D_2 {

    public final Authority authority;
    public final V6.d_2 client;

    public ClientBoundWrapper(TaggedOutputStream taggedoutputstream, Authority authority, V6.d_2 valuesource) {
        super(taggedoutputstream);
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
                throw f3.f.q(somevaluesource);
            }
        } finally {
            f.j(someAuthority, somevaluesource);
        }
    }
}
