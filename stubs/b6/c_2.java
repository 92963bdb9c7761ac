// Stand-in for sshj's AuthParams (shrunk names), taken from the real one.
package b6;

import net.schmizz.sshj.userauth.AuthParams;

public class c_2 {
    public final Object d;
    public final Object c;
    public final Object q;

    public c_2(AuthParams params) {
        this.d = params.getUsername();
        this.c = new i6.a_2(params.getNextServiceName());
        this.q = new x6.a_2(new p6.h_2(params.getTransport()));
    }
}
