// Stand-in for dav4jvm Error (shrunk name G0.m_2): one precondition of a WebDAV error.
package G0;

public final class m_2 {
    public final q_2 name;

    public m_2(q_2 name) {
        this.name = name;
    }
}
