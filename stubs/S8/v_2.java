// Stand-in for BouncyCastle's PreCompInfo (shrunk name S8.v_2).
package S8;

public interface v_2 {
}
