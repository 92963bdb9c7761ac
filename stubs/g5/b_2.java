// Stand-in for kotlin.Lazy (shrunk name g5.b_2).
package g5;

public interface b_2 {
    Object getValue();
}
