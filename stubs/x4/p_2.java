// Stand-in for java8.nio.file.Path (shrunk name x4.p_2).
package x4;

public interface p_2 {
    /** getFileName */
    p_2 getFileName();

    /** resolve */
    p_2 l(String other);
}
