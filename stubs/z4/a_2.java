// Stand-in for java8.nio.file.spi.FileSystemProvider (shrunk name z4.a_2).
package z4;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;

import A3.c0_2;
import x4.b_2;
import x4.n_2;
import x4.o_2;
import x4.p_2;

/** checkAccess, createDirectory and newDirectoryStream declare no IOException, as their callers call them; implementations throw it unchecked. */
public abstract class a_2 {
    /** checkAccess */
    public abstract void c(p_2 path, x4.a_2... modes);

    /** copy */
    public abstract void d(p_2 source, p_2 target, b_2... options) throws IOException;

    /** createDirectory */
    public abstract void e(p_2 dir, c0_2<?>... attrs);

    /** delete */
    public abstract void h(p_2 path) throws IOException;

    /** getFileAttributeView */
    public abstract <V extends y4.c_2> V i(p_2 path, Class<V> type, n_2... options);

    /** move */
    public abstract void q(p_2 source, p_2 target, b_2... options) throws IOException;

    /** newByteChannel */
    public abstract v4.c_2 r(p_2 path, Set<? extends o_2> options, c0_2<?>... attrs) throws IOException;

    /** newDirectoryStream */
    public abstract x4.d_2<p_2> s(p_2 dir, x4.c_2<? super p_2> filter);

    /** newInputStream */
    public abstract InputStream t(p_2 path, o_2... options) throws IOException;

    /** newOutputStream */
    public abstract OutputStream u(p_2 path, o_2... options) throws IOException;

    /** readAttributes */
    public abstract <A extends y4.b_2> A v(p_2 path, Class<A> type, n_2... options) throws IOException;

    /** readSymbolicLink */
    public abstract p_2 w(p_2 link) throws IOException;
}
