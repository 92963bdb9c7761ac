// Stand-in for MINA's IdleStatus.
package session;

public enum BufferKind {
    READ,
    WRITE,
    BOTH
}
