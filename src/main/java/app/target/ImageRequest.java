package app.target;

import android.content.Context;

/** What to load (a drawable, bitmap or image file) and the view target and lifecycle to load it for. */
public class ImageRequest {
    public final Context context;
    public final Object data;
    public final Object requestTarget;
    public final C2.a_2 lifecycle;

    public ImageRequest(Context context, Object data, Object requestTarget, C2.a_2 lifecycle) {
        this.context = context;
        this.data = data;
        this.requestTarget = requestTarget;
        this.lifecycle = lifecycle;
    }
}
