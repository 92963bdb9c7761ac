/*
 * Holds the user identity it was created for, unchanged, as its only state.
 */
package session;

import identity.UserIdentity;

import users.UserContext;

/** The context of one user. */
public final class UserContextImpl implements UserContext {
    public final UserIdentity user;

    public UserContextImpl(UserIdentity user) {
        this.user = user;
    }
}
