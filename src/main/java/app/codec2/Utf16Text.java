/*
 * Wraps a byte array with a fixed size of nine, exposing UTF-16 little-endian as its charset.
 */
package app.codec2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf16Text extends SizedBytes {
  public static final Charset CHARSET = StandardCharsets.UTF_16LE;

  public Utf16Text(byte[] data) {
    super(data, 9);
  }
}
