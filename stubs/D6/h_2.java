// Stand-in for okhttp3.Call (shrunk name D6.h_2), on okhttp3.
package D6;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public final class h_2 {
    private final Call call;

    h_2(Call call) {
        this.call = call;
    }

    /** enqueue */
    public void e(Callback callback) {
        call.enqueue(callback);
    }

    /** execute */
    public C_2 f() throws IOException {
        return new C_2(call.execute());
    }
}
