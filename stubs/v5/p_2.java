// Stand-in for kotlin.jvm.internal.Ref.IntRef (shrunk name v5.p_2).
package v5;

public final class p_2 {
    public int c;
}
