package app.files.platform;

/** Marks the platform helper classes. */
public interface PlatformSupport {
}
