// Stand-in for java8.nio.file.AccessMode (shrunk name x4.a_2).
package x4;

public enum a_2 {
    READ, WRITE, EXECUTE
}
