// Stand-in for dav4jvm's HttpUtils (shrunk name G0.n_2).
package G0;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public final class n_2 {
    /** The comma-separated tokens of all DAV headers. */
    public static List<String> listHeader(Response response) {
        List<String> tokens = new ArrayList<>();
        for (String value : response.headers("DAV")) {
            for (String token : value.split(",")) {
                if (!token.trim().isEmpty()) {
                    tokens.add(token);
                }
            }
        }
        return tokens;
    }
}
