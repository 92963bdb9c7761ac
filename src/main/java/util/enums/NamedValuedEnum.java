/*
 * Adds a getName accessor to the ValueSource contract for its implementers.
 */
package util.enums;

public interface NamedValuedEnum extends ValueSource {
	String getName();
}
