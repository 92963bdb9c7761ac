/*
 * Wraps a byte array with size eight unless another size is passed.
 */
package app.codec2;

public final class Bytes8 extends SizedBytes {
  public Bytes8(byte[] data) {
    super(data, 8);
  }

  public Bytes8(byte[] data, int size) {
    super(data, size);
  }
}
