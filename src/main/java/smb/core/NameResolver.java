/*
 * Declares resolution against a SessionContext, a linked NameResolver, and name, address, type and
 * scope accessors.
 */
package smb.core;

import java.net.InetAddress;
import java.net.UnknownHostException;

public interface NameResolver {
    
    String resolve(SessionContext ctx);
        
    NameResolver getFallback();

    String getName();

    InetAddress getAddress() throws UnknownHostException;

    String getType();

    String getScope();

}
