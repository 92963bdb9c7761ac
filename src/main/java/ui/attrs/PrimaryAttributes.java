package ui.attrs;

/**
 * Position in this array is each attribute's index, so entries must keep their order.
 */
public abstract class PrimaryAttributes {
	// Attribute ids of a styleable, in declaration order.
	public static final int[] attributeIds = new int[] {
			16843071,
			16843072,
			2130968732,
			2130968733,
			2130968734,
			2130968736,
			2130968737,
			2130968738,
			2130968884,
			2130968885,
			2130968887,
			2130968888,
			2130968890
	};
}
