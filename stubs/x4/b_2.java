// Stand-in for java8.nio.file.CopyOption (shrunk name x4.b_2).
package x4;

public interface b_2 {
}
