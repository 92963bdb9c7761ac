// Stand-in for java8.nio.file.attribute.FileAttribute (shrunk name A3.c0_2).
package A3;

public interface c0_2<T> {
    String name();

    T value();
}
