package app;

/** The class loader that unmarshals the app's own parcelables. */
public final class ClassLoaderHolder {
    public static ClassLoader classLoader = ClassLoaderHolder.class.getClassLoader();
}
