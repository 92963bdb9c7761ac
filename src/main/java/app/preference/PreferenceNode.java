package app.preference;

/** A listener of the preference tree that PreferenceHelper may hold. */
public interface PreferenceNode {
}
