package users;

/** What is known about a user during a session. */
public interface UserContext {
}
