// Stand-in for java8.nio.file.StandardCopyOption (shrunk name x4.q_2).
package x4;

public enum q_2 implements b_2 {
    REPLACE_EXISTING, COPY_ATTRIBUTES, ATOMIC_MOVE
}
