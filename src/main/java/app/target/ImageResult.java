package app.target;

import android.graphics.drawable.Drawable;

/** The result of an image request. */
public abstract class ImageResult {
    public abstract Drawable getDrawable();

    public abstract ImageRequest getRequest();
}
