// Stand-in for kotlin.coroutines.Continuation (shrunk name k5.d_2).
package k5;

public interface d_2 {
}
