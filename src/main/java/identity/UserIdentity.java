package identity;

/** Who a user is. */
public class UserIdentity {
    public final String name;

    public UserIdentity(String name) {
        this.name = name;
    }
}
