/*
 * Gives an enum constant a long value through getValue, which EnumValues uses for flag masks and
 * lookups.
 */
package util.enums;

public interface ValuedEnum {
    long getValue();
}
