// Stand-in for Material's AppBarLayout type.
package appbar;

public interface InsetTarget {
}
