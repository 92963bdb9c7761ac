/*
 * Pairs a byte array with a declared size; neither constructor argument is checked.
 */
package app.codec2;

public class SizedBytes {
  public final int size;
  public final byte[] data;

  public SizedBytes(byte[] data, int size) {
    this.size = size;
    this.data = data;
  }
}
