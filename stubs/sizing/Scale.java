// Stand-in for Coil's Scale.
package sizing;

public enum Scale {
    FILL,
    FIT
}
