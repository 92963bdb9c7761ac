// Stand-in for coil's size.Scale (shrunk name W0.g_2).
package W0;

public enum g_2 {
    FILL,
    FIT
}
