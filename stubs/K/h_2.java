// Stand-in for androidx WrappedDrawable (shrunk name K.h_2).
package K;

public interface h_2 {
}
