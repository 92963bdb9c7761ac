// Stand-in for BouncyCastle's PreCompCallback.
package ec;

public interface PrecompCallback {
    PrecompInfo precompute(PrecompInfo existing);
}
