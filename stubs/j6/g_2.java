// Stand-in for sshj's Factory.Named (shrunk names).
package j6;

public interface g_2 {
    String getName();

    Object a();
}
