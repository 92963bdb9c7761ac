// Stand-in for androidx TintAwareDrawable (shrunk name K.g_2).
package K;

public interface g_2 {
}
