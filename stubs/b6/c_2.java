// Stand-in for two merged classes (shrunk name b6.c_2): sshj's AuthParams, taken from the real one, and FtpServer's ListArgument, on the real one.
package b6;

import net.schmizz.sshj.userauth.AuthParams;

import org.apache.ftpserver.command.impl.listing.ListArgument;

public class c_2 extends ListArgument {
    public final Object d;
    public final Object c;
    public final Object q;

    public c_2(AuthParams params) {
        super(null, null, null);
        this.d = params.getUsername();
        this.c = new i6.a_2(params.getNextServiceName());
        this.q = new x6.a_2(new p6.h_2(params.getTransport()));
    }

    public c_2(String file, String pattern, char[] options) {
        super(file, pattern, options);
        this.c = file;
        this.d = pattern;
        this.q = options;
    }
}
