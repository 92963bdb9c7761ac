// Stand-in for sshj's AccountResource (shrunk names).
package B6;

public class b_2 {
    public final int kind;
    public final String account;

    public b_2(int kind, String account) {
        this.kind = kind;
        this.account = account;
    }

    @Override
    public String toString() {
        return account;
    }
}
