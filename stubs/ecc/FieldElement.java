// Stand-in for an elliptic-curve library's field element.
package ecc;

public interface FieldElement {
}
