// Stand-in for java8.nio.file.LinkOption (shrunk name x4.n_2).
package x4;

public enum n_2 implements o_2, b_2 {
    NOFOLLOW_LINKS
}
