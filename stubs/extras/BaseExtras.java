// Stand-in for androidx CreationExtras.
package extras;

public abstract class BaseExtras {
}
