/*
 * Wraps a byte array together with a fixed size of six.
 */
package app.codec2;

public final class Bytes6 extends SizedBytes {
  public Bytes6(byte[] data) {
    super(data, 6);
  }
}
