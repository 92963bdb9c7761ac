// Stand-in for java8.nio.file.StandardOpenOption (shrunk name x4.r).
package x4;

public enum r implements o_2 {
    READ, WRITE, APPEND, TRUNCATE_EXISTING, CREATE, CREATE_NEW
}
