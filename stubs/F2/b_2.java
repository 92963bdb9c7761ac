// Stand-in for a listener of T5.b_2 events (shrunk name F2.b_2).
package F2;

public interface b_2 {
    void a(T5.b_2 event);
}
