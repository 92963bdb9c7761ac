package app.state2;

public enum BitMask {
  ONE((byte) 1),
  TWO((byte) 2),
  FOUR((byte) 4),
  EIGHT((byte) 8);

  /** All bits below the given power of two. */
  public final byte mask;

  BitMask(byte shift) {
    // EIGHT passes 8, so its mask is 7, binary 0111.
    this.mask = (byte) (shift - 1);
  }
}
