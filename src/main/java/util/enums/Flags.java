/*
 * Holds a zero int constant; the static block also fetches a logger without keeping it.
 */
package util.enums;

import org.slf4j.LoggerFactory;

public abstract class Flags {
	public static final int ZERO;

	static {
		ZERO = 0;
		LoggerFactory.getLogger(Flags.class);
	}
}
