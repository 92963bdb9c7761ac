// Stand-in for OkHttp's internal Util: hands on to okhttp3.internal.Util.
package httputil;

import java.util.List;

public final class NtlmMessage {
    public static List toImmutableList(List list) {
        return okhttp3.internal.Util.toImmutableList(list);
    }
}
