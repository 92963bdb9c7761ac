// Stand-in for androidx CreationExtras.Empty.
package extras;

public final class EmptyExtras extends BaseExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
