/*
 * Wraps a byte array together with a fixed size of seven.
 */
package app.codec2;

public final class Bytes7 extends SizedBytes {
  public Bytes7(byte[] data) {
    super(data, 7);
  }
}
