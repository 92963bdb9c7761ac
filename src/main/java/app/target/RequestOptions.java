/*
 * Carries the decode options for one request on top of the base options built from the context.
 * Every field is final, so one instance stays the same for the request it serves.
 */
package app.target;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import http.HttpHeaders;
import sizing.Scale;
import sizing.Size;

/** The options a request is decoded with. */
public final class RequestOptions extends request.Options {
    public final Bitmap.Config config;
    public final ColorSpace colorSpace;
    public final Size size;
    public final Scale scale;
    public final boolean allowInexactSize;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final String diskCacheKey;
    public final HttpHeaders headers;
    public final Tags tags;
    public final RequestParameters parameters;
    /**
     * Each policy's enabled flag is true for ENABLED and READ_ONLY and false for WRITE_ONLY and
     * DISABLED.
     */
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;

    /**
     * The fifteen arguments are stored in field order. The three adjacent booleans
     * (allowInexactSize, allowRgb565, premultipliedAlpha) take no names, so swapped arguments
     * still compile.
     */
    public RequestOptions(Context context, Bitmap.Config config, ColorSpace colorSpace, Size size, Scale scale, boolean allowInexactSize, boolean allowRgb565, boolean premultipliedAlpha, String diskCacheKey, HttpHeaders headers, Tags tags, RequestParameters parameters, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy) {
        super(context);
        this.config = config;
        this.colorSpace = colorSpace;
        this.size = size;
        this.scale = scale;
        this.allowInexactSize = allowInexactSize;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.diskCacheKey = diskCacheKey;
        this.headers = headers;
        this.tags = tags;
        this.parameters = parameters;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
    }
}
