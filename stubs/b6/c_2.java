// Stand-in for sshj's AuthParams (shrunk name b6.c_2), taken from the real one.
package b6;

import net.schmizz.sshj.userauth.AuthParams;

public class c_2 {
    public final Object username;
    public final Object nextService;
    public final Object client;

    public c_2(AuthParams params) {
        this.username = params.getUsername();
        this.nextService = new i6.a_2(params.getNextServiceName());
        this.client = new x6.a_2(new p6.h_2(params.getTransport()));
    }
}
