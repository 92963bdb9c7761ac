// Stand-in for kotlinx.coroutines.flow.FlowCollector (shrunk name H5.b_2).
package H5;

public interface b_2 {
    /** emit */
    Object a(Object value, k5.d_2 continuation);
}
