// Stand-in for java8.nio.file.attribute.UserPrincipal (shrunk name y4.h_2).
package y4;

public interface h_2 {
    String getName();
}
