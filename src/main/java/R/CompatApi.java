/*
 * Static helpers that each wrap one platform step: building a SigningInfo or
 * MediaMetadataRetriever.BitmapParams, storing a SigningInfo in a PackageInfo's signingInfo field,
 * or marking a View as an accessibility heading.
 */
package R;

import android.content.pm.PackageInfo;
import android.content.pm.SigningInfo;
import android.media.MediaMetadataRetriever;
import android.view.View;

public abstract class CompatApi {
    public static SigningInfo newSigningInfo() {
        return new SigningInfo();
    }

    public static MediaMetadataRetriever.BitmapParams newBitmapParams() {
        return new MediaMetadataRetriever.BitmapParams();
    }

    public static void noOp() {
    }

    public static void setSigningInfo(PackageInfo packageInfo, SigningInfo signingInfo) {
        packageInfo.signingInfo = signingInfo;
    }

    public static void setAccessibilityHeading(View view) {
        view.setAccessibilityHeading(true);
    }
}
