// Stand-in for a Coil request-pipeline type (shrunk name L0.c_2), used as a field type only.
package L0;

public final class c_2 {
}
