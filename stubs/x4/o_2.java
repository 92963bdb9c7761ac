// Stand-in for java8.nio.file.OpenOption (shrunk name x4.o_2).
package x4;

public interface o_2 {
}
