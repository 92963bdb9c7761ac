// Stand-in for androidx ViewBinding (shrunk name C0.a_2); most bindings have no getRoot, so it declares none.
package C0;

public interface a_2 {
}
