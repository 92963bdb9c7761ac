// Stand-in for sshj's next Service (shrunk names): its name.
package i6;

public class a_2 {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }
}
