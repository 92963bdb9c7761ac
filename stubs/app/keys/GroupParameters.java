// Stand-in for BouncyCastle's jce.interfaces.GOST3410Params.
package app.keys;

public interface GroupParameters extends org.bouncycastle.jce.interfaces.GOST3410Params {
}
