// Stand-in for java8.nio.file.attribute.FileAttributeView (shrunk name y4.c_2).
package y4;

public interface c_2 {
}
