// Stand-in for a kotlinx.coroutines.flow Flow (shrunk name I5.g_2).
package I5;

public interface g_2 {
    /** collect */
    Object a(Object collector, k5.d_2 continuation);
}
