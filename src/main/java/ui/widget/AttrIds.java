package ui.widget;

public abstract class AttrIds
{
    /**
     * Each array is in ascending numeric order; keep new entries in that order.
     */
    public static final int[] ATTRS_SET_A
            = new int[]{16843017, 16843264, 2130969112};

    public static final int[] ATTRS_SET_B
            = new int[]{
            2130968943, 2130968945, 2130968947, 2130968948, 2130968949,
            2130969288, 2130969290, 2130969292, 2130969293,
            2130969366, 2130969835
    };

    public static final int[] ATTRS_SET_C
            = new int[]{16843520, 16843945, 2130969487};
}
