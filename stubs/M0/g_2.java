// Stand-in for Coil's DataSource (shrunk name M0.g_2).
package M0;

public enum g_2 {
    MEMORY_CACHE, MEMORY, DISK, NETWORK
}
