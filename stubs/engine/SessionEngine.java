// Stand-in for jcifs-ng's smb URL handler, bound to one context.
package engine;

import smb.core.SessionContext;

public class SessionEngine {
    public final SessionContext context;

    public SessionEngine(SessionContext context) {
        this.context = context;
    }
}
