/*
 * Declares a single method, create, which implementers supply to return an Object.
 */
package util.enums;

public interface ValueSource {
	Object create();
}
