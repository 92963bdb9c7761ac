// Stand-in for BouncyCastle's PreCompInfo.
package ec;

public interface PrecompInfo {
}
