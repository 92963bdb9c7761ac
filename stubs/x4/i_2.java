// Stand-in for java8.nio.file.FileSystem (shrunk name x4.i_2).
package x4;

public abstract class i_2 {
    /** provider */
    public abstract z4.a_2 j();
}
