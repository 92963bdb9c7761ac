// Stand-in for the library type of WorkOptions.policy (shrunk name l2.h_2), which nothing reads.
package l2;

public final class h_2 {
}
