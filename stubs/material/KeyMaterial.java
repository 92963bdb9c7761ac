// Stand-in for the key material of a shrunk constructor merged into the BIKE keys.
package material;

public class KeyMaterial {
}
