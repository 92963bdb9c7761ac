// Stand-in for OkHttp's TaskRunner.INSTANCE.
package tasks;

public final class Limits {
    public static final Object DEFAULT_TIMEOUT = okhttp3.internal.concurrent.TaskRunner.INSTANCE;
}
