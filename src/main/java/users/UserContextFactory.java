package users;

import identity.UserIdentity;

/** Makes the context of a user. */
public interface UserContextFactory {
    UserContext newUserContext(UserIdentity user);
}
