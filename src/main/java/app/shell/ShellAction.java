package app.shell;

/** Work run on a shell's thread. */
public interface ShellAction {
    void execute();
}
