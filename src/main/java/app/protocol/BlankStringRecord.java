/*
 * Concrete StringRecord whose text starts as an empty string instead of null.
 */
package app.protocol;

public final class BlankStringRecord extends StringRecord {
  public BlankStringRecord() {
    this.text = "";
  }
}
