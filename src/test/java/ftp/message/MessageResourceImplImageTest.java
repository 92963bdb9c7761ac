/*
 * Tests image-request helpers of MessageResourceImpl under Robolectric. It covers which drawable
 * an error result shows, how request options are derived from a request and a target size, and how
 * resolved options react to the network going offline. JUnit creates a fresh instance, and so a
 * fresh shared request, for each test. Each test then sets the fields it needs on that request
 * before calling the helpers.
 */
package ftp.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import app.target.CachePolicy;
import app.target.ImageRequest;
import app.target.RequestOptions;

import coil.request.NullRequestDataException;

import imageutil.HardwareBitmapService;
import imageutil.NetworkMonitor;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import sizing.Scale;
import sizing.Size;
import sizing.UndefinedDimension;

@RunWith(RobolectricTestRunner.class)
public class MessageResourceImplImageTest {
    final Context context = RuntimeEnvironment.getApplication();
    final ImageRequest request = new ImageRequest(context, "data", null, null);

    @Test
    public void errorsShowTheFallbackOnlyForNullData() {
        Drawable fallback = new ColorDrawable(1);
        Drawable error = new ColorDrawable(2);
        request.fallbackDrawable = fallback;
        request.defaults.error = error;
        // Only a NullRequestDataException yields the fallback drawable; any other error yields the
        // error drawable from the request defaults.
        assertSame(fallback, MessageResourceImpl.createErrorResult(request, new NullRequestDataException()).drawable);
        assertSame(error, MessageResourceImpl.createErrorResult(request, new IllegalStateException()).drawable);
    }

    @Test
    public void optionsDropConfigsTheRequestCannotUse() {
        // The hardware bitmap service reports hardware bitmaps as unavailable here, so a HARDWARE
        // config falls back to ARGB_8888.
        MessageResourceImpl service = new MessageResourceImpl(null, null, new HardwareBitmapService(false));
        request.bitmapConfig = Bitmap.Config.HARDWARE;
        request.scale = Scale.FILL;
        // With a width of 100 and an undefined height, the requested FILL scale comes back as FIT.
        RequestOptions options = service.createOptions(request, new Size(100, UndefinedDimension.INSTANCE));
        assertEquals(Bitmap.Config.ARGB_8888, options.config);
        assertEquals(Scale.FIT, options.scale);
        request.bitmapConfig = Bitmap.Config.RGB_565;
        // Once a transformation is set, RGB_565 is replaced by ARGB_8888 as well.
        request.transformations = List.of("blur");
        assertEquals(Bitmap.Config.ARGB_8888, service.createOptions(request, new Size(1, 1)).config);
        request.allowHardware = false;
        // When the request disallows hardware, the HARDWARE config is refused while other configs
        // still pass.
        assertFalse(MessageResourceImpl.isHardwareAllowed(request, Bitmap.Config.HARDWARE));
        assertTrue(MessageResourceImpl.isHardwareAllowed(request, Bitmap.Config.RGB_565));
    }

    @Test
    public void resolvedOptionsTurnTheNetworkOffWhileOffline() {
        MessageResourceImpl resolver = new MessageResourceImpl(null, new NetworkMonitor(context), new HardwareBitmapService(true));
        RequestOptions options = resolver.createOptions(request, new Size(1, 1));
        // While online, resolving returns the very same options object.
        assertSame(options, resolver.resolveOptions(options));
        // Clearing the active network makes the monitor report offline. Resolving then returns
        // options with network caching disabled and disk caching still enabled.
        Shadows.shadowOf(context.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        RequestOptions offline = resolver.resolveOptions(options);
        assertEquals(CachePolicy.DISABLED, offline.networkCachePolicy);
        assertEquals(CachePolicy.ENABLED, offline.diskCachePolicy);
    }
}
