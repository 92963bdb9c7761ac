/*
 * Runs the last stage of an image request as resumable steps: intercept checks the memory caches,
 * execute calls resolve, resolve hands decode to E5.y_2.u with the IO dispatcher, and complete
 * hands the drawable on with the default dispatcher. Each step keeps its own continuation, whose
 * stateBits label tells a first entry from a resume, so a step that gets the suspension marker
 * returns it at once and later picks up from savedResult. intercept then stores bitmap results in
 * the strong cache under the key it computed first.
 */
package app.image;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.files.PackageFiles;
import app.services.ServiceHolder;
import app.target.ImageRequest;
import app.target.SuccessResult;
import app.thumb.ThumbnailLoader;
import app.util.FileUtilsKt;

import cache.keys.CacheKeyProvider;
import cache.keys.FileKeyer;
import cache.keys.ModelKeyer;

import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLConnection;
import java.util.Map;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.Dispatchers;

import request.Options;

/**
 * Ends a request's chain: serves it from the memory cache (keyed by the keyer of its data, a local path as its file),
 * else decodes its data (app and APK icons through a ThumbnailLoader, a video path's first frame through P0.VideoFrameFetcher, an
 * image path as an image) off the main thread, caches the bitmap and wraps the drawable in a SuccessResult.
 */
public final class ImageEngine {
    /**
     * Built on first use and then shared by later requests, so its icon size comes from the first
     * request's resources.
     */
    private ThumbnailLoader appIcons;
    /**
     * Second lookup tier, read only when the strong cache misses.
     */
    private final cache.WeakMemoryCache weakCache = new cache.WeakMemoryCache();
    /** Coil's memory cache: its strong part hands each bitmap on to the weak one. */
    private final cache.StrongMemoryCache memoryCache = new ServiceHolder(0, weakCache);
    /**
     * Only File and ApplicationInfo data get a key; any other data skips both caches.
     */
    private final CacheKeyProvider fileKeyer = new FileKeyer(true);
    private final CacheKeyProvider appKeyer = new ModelKeyer(1);

    private static boolean suspended(Object result) {
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public Object intercept(ImageChain chain, k5.d_2 completion) {
        StateContinuation state;
        // The sign bit flags a resumed call; removing it leaves the label the step stopped at. The
        // same pattern runs in execute, resolve and complete.
        if (completion instanceof StateContinuation && (((StateContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            state = (StateContinuation) completion;
            state.stateBits -= Integer.MIN_VALUE;
        } else {
            state = new StateContinuation(this, completion);
        }
        Object result = state.savedResult;
        Z6.a_2.h1(result);
        if (state.stateBits == 0) {
            ImageRequest request = chain.request;
            // A LinuxPath's P() result stands in for it only when choosing a keyer; decoding later
            // still receives request.data.
            Object data = request.data instanceof LinuxPath ? ((LinuxPath) request.data).P() : request.data;
            // Example: ApplicationInfo data gets appKeyer, while a Drawable or Bitmap gets null,
            // so it has no key and no cache lookup.
            CacheKeyProvider keyer = data instanceof File ? fileKeyer : data instanceof ApplicationInfo ? appKeyer : null;
            cache.MemoryCacheKey key = keyer != null ? new cache.MemoryCacheKey(keyer.key(data, new Options(request.context))) : null;
            cache.MemoryCacheValue cached = key != null ? memoryCache.get(key) : null;
            if (key != null && cached == null) {
                cached = weakCache.get(key);
            }
            if (cached != null) {
                // A hit returns straight away without touching state, marked as coming from the
                // memory cache.
                return new SuccessResult(new BitmapDrawable(request.context.getResources(), cached.bitmap), request,
                        M0.g_2.MEMORY_CACHE, key, null, false, false);
            }
            state.chain = chain;
            state.engine = this;
            state.memoryCacheKey = key;
            // The label is set before calling out, so a resume skips the cache lookup and lands at
            // the caching step.
            state.stateBits = 1;
            result = execute(this, chain.request, chain.request.data, null, null, null, null, state);
            if (suspended(result)) {
                return result;
            }
        }
        DrawableResult drawable = (DrawableResult) result;
        ImageChain current = state.chain;
        // Only keyed bitmap drawables are stored; an icon drawable of another class, or any result
        // without a key, is not cached.
        if (state.memoryCacheKey != null && drawable.drawable instanceof BitmapDrawable) {
            memoryCache.set(state.memoryCacheKey, ((BitmapDrawable) drawable.drawable).getBitmap(), Map.of());
        }
        return new SuccessResult(drawable.drawable, current.request, drawable.dataSource, state.memoryCacheKey,
                drawable.diskCacheKey, drawable.isSampled, false);
    }

    /** Fetches and decodes the data, then hands the drawable to complete. */
    public static Object execute(ImageEngine engine, ImageRequest request, Object data, Object options,
            Object eventListener, Object fetcher, Object decoder, k5.d_2 completion) {
        ResultContinuation state;
        if (completion instanceof ResultContinuation && (((ResultContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            state = (ResultContinuation) completion;
            state.stateBits -= Integer.MIN_VALUE;
        } else {
            state = new ResultContinuation(engine, completion);
        }
        Object result = state.savedResult;
        Z6.a_2.h1(result);
        // Cases fall through: when resolve returns without suspending, case 0 runs on into case 1
        // and complete in the same call; a resume at label 1 takes resolve's result from
        // savedResult, and at label 2 returns complete's result.
        switch (state.stateBits) {
            case 0:
                state.request = request;
                state.engine = engine;
                state.stateBits = 1;
                result = resolve(engine, request, data, null, null, state);
                if (suspended(result)) {
                    return result;
                }
            case 1:
                state.stateBits = 2;
                result = state.engine.complete((DrawableResult) result, state.request, null, null, null, state);
            default:
                return result;
        }
    }

    /** Decodes an app icon, a path (APK, video or image), file, bitmap or drawable on the IO dispatcher. */
    public static Object resolve(ImageEngine engine, ImageRequest request, Object data, Object options,
            Object eventListener, k5.d_2 completion) {
        ControllerContinuation state;
        if (completion instanceof ControllerContinuation && (((ControllerContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            state = (ControllerContinuation) completion;
            state.stateBits -= Integer.MIN_VALUE;
        } else {
            state = new ControllerContinuation(engine, completion);
        }
        Object result = state.savedResult;
        Z6.a_2.h1(result);
        if (state.stateBits == 0) {
            state.request = request;
            state.data = data;
            // Request and data are saved before the hand-off, with label 1 marking that the decode
            // has been launched.
            state.stateBits = 1;
            result = E5.y_2.u(Dispatchers.getIO(), () -> decode(engine, request, data), state);
        }
        return result;
    }

    private static DrawableResult decode(ImageEngine engine, ImageRequest request, Object data) {
        String key = null;
        if (data instanceof x4.p_2) {
            x4.p_2 path = (x4.p_2) data;
            key = path.s();
            // A name with no known extension gives a null type and is read as an image.
            String type = URLConnection.guessContentTypeFromName(key);
            try {
                // Example: "app.apk" reads its package info and goes on to the icon step; an
                // unparsable APK leaves data null and ends in an IllegalArgumentException.
                if (key.endsWith(".apk")) {
                    PackageInfo info = (PackageInfo) PackageFiles.loadArchiveInfo(request.context.getPackageManager(), path, 0).first;
                    data = info != null ? info.applicationInfo : null;
                } else if (type != null && type.startsWith("video/")) {
                    data = new P0.VideoFrameFetcher(path).fetch();
                } else {
                    // An undecodable stream yields a null bitmap, which fails at the Bitmap check
                    // below.
                    try (InputStream input = FileUtilsKt.openInputStream(path, new x4.o_2[0])) {
                        data = BitmapFactory.decodeStream(input);
                    }
                }
            } catch (IOException e) {
                // decode declares no checked exceptions, so IO failures leave wrapped in an
                // UncheckedIOException.
                throw new UncheckedIOException(e);
            }
        }
        if (data instanceof ApplicationInfo) {
            // An ApplicationInfo, whether given or found in an APK, becomes an icon drawable from
            // the shared loader.
            data = engine.appIcons(request).loadIcon((ApplicationInfo) data);
        }
        if (data instanceof Drawable) {
            // Drawables, icons included, return with no key and source MEMORY, even when they came
            // from an APK path.
            return new DrawableResult((Drawable) data, false, M0.g_2.MEMORY, null);
        }
        if (data instanceof File) {
            // A File is decoded by its path, which also becomes the key.
            key = ((File) data).getPath();
            data = BitmapFactory.decodeFile(key);
        }
        if (!(data instanceof Bitmap)) {
            throw new IllegalArgumentException("Unable to decode " + data);
        }
        // The source is DISK when a path or file supplied a key, and MEMORY for a Bitmap passed in
        // directly.
        return new DrawableResult(new BitmapDrawable(request.context.getResources(), (Bitmap) data), false,
                key != null ? M0.g_2.DISK : M0.g_2.MEMORY, key);
    }

    /**
     * Synchronized because decode runs on worker threads, and two first calls must not build two
     * loaders.
     */
    private synchronized ThumbnailLoader appIcons(ImageRequest request) {
        if (appIcons == null) {
            appIcons = new ThumbnailLoader(request.context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size),
                    (Application) request.context.getApplicationContext(), true);
        }
        return appIcons;
    }

    /** Leaves the main thread before the result is handed on, as transformations would. */
    public Object complete(DrawableResult drawable, ImageRequest request, Object options, Object eventListener,
            Object transformations, k5.d_2 completion) {
        EffectContinuation state;
        if (completion instanceof EffectContinuation && (((EffectContinuation) completion).stateBits & Integer.MIN_VALUE) != 0) {
            state = (EffectContinuation) completion;
            state.stateBits -= Integer.MIN_VALUE;
        } else {
            state = new EffectContinuation(this, completion);
        }
        Object result = state.savedResult;
        Z6.a_2.h1(result);
        if (state.stateBits == 0) {
            state.drawable = drawable;
            state.stateBits = 1;
            // The lambda returns the drawable unchanged; nothing alters it in this step.
            result = E5.y_2.u(Dispatchers.getDefault(), () -> drawable, state);
        }
        return result;
    }
}
