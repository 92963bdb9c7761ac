// Stand-in for java8.nio.file.Files.AcceptAllFilter (shrunk name x4.l_2).
package x4;

public final class l_2 implements c_2<p_2> {
    /** FILTER */
    public static final l_2 c = new l_2();

    @Override
    public boolean accept(p_2 entry) {
        return true;
    }
}
