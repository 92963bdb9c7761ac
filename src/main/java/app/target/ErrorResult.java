/*
 * The failure case of ImageResult: the drawable to show, the request that failed and the cause,
 * all stored as given.
 */
package app.target;

import android.graphics.drawable.Drawable;

/** A failed request: the error drawable to show and the cause. */
public final class ErrorResult extends ImageResult {
    public final Drawable drawable;
    public final ImageRequest request;
    public final Throwable throwable;

    /**
     * No argument is checked; getDrawable and getRequest return exactly what was passed here.
     */
    public ErrorResult(Drawable drawable, ImageRequest request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public ImageRequest getRequest() {
        return request;
    }
}
