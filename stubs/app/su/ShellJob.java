// Stand-in for libsu's shell task: runs on the shell's input and outputs.
package app.su;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ShellJob {
    void run(OutputStream stdin, InputStream stdout, InputStream stderr) throws IOException;
}
