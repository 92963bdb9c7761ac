// Stand-in for androidx ContentInfoCompat.Compat.
package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

public interface Holder {
    ClipData getClip();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}
