// Stand-in for java8.nio.file.Files (shrunk name x4.m_2).
package x4;

import java.io.IOException;

public final class m_2 {
    /** walkFileTree; an IOException of a visitor escapes undeclared, as from Kotlin. */
    public static p_2 f(p_2 start, k_2 visitor) {
        try {
            walk(start, visitor);
        } catch (IOException e) {
            throw m_2.<RuntimeException>sneakyThrow(e);
        }
        return start;
    }

    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int walk(p_2 path, k_2 visitor) throws IOException {
        y4.b_2 attributes;
        try {
            attributes = c(path).v(path, y4.b_2.class, n_2.NOFOLLOW_LINKS);
        } catch (IOException e) {
            return visitor.o(path, e);
        }
        if (!attributes.isDirectory()) {
            return visitor.f(path, attributes);
        }
        int result = visitor.a(path, attributes);
        if (result != 1) {
            return result == 3 ? 1 : result;
        }
        IOException failure = null;
        // A directory that cannot be opened reaches postVisitDirectory with that error here,
        // whereas the library's walker passes it to visitFileFailed instead.
        try (d_2<p_2> entries = c(path).s(path, l_2.c)) {
            for (p_2 entry : entries) {
                result = walk(entry, visitor);
                if (result == 2) {
                    return 2;
                }
                if (result == 4) {
                    break;
                }
            }
        } catch (IOException e) {
            failure = e;
        }
        return visitor.e(path, failure);
    }

    /** provider */
    public static z4.a_2 c(p_2 path) {
        return path.T().j();
    }
}
