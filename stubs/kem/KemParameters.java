// Stand-in for BouncyCastle's KEMParameters under the BIKE keys' name.
package kem;

public interface KemParameters extends org.bouncycastle.crypto.KEMParameters {
}
