// Stand-in for sshj's PasswordFinder (shrunk names).
package B6;

public interface a_2 {
    char[] reqPassword();
}
