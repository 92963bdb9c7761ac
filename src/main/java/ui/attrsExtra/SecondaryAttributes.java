package ui.attrsExtra;

/**
 * Position in this array is each attribute's index, so entries must keep their order.
 */
public abstract class SecondaryAttributes {
	// Attribute ids of a styleable, in declaration order.
	public static final int[] attributeIds = new int[] {
			16842948,
			16842987,
			16842993,
			2130969056,
			2130969057,
			2130969058,
			2130969059,
			2130969060,
			2130969214,
			2130969535,
			2130969608,
			2130969619
	};
}
