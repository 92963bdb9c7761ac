// Stand-in for BouncyCastle's PreCompCallback (shrunk name S8.u_2).
package S8;

public interface u_2 {
    /** precompute */
    v_2 g(v_2 existing);
}
