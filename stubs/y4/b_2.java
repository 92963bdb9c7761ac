// Stand-in for java8.nio.file.attribute.BasicFileAttributes (shrunk name y4.b_2).
package y4;

public interface b_2 {
    boolean isDirectory();

    long size();

    f lastModifiedTime();
}
