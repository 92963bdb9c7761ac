package d7;

/** Merged lambdas picked by kind; kind 1 is the SSH password-change provider that supplies no new password. */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
