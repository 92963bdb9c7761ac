/*
 * Abstract SocketConfig subtype that declares no members of its own.
 */
package socket.config;

import session.SocketConfig;

public abstract class AbstractSocketConfig extends SocketConfig {}
