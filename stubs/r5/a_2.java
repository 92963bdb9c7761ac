// Stand-in for Kotlin's kotlin.io.FilePathComponents (shrunk name r5.a_2).
package r5;

import java.io.File;
import java.util.List;

public final class a_2 {
    public final File root;
    public final List<File> segments;

    public a_2(File root, List<File> segments) {
        this.root = root;
        this.segments = segments;
    }
}
