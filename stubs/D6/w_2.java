// Stand-in for okhttp3.OkHttpClient (shrunk name D6.w_2), on okhttp3.
package D6;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class w_2 {
    private final OkHttpClient client;

    public w_2(OkHttpClient client) {
        this.client = client;
    }

    /** newCall */
    public h_2 b(Request request) {
        return new h_2(client.newCall(request));
    }
}
