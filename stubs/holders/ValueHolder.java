// Stand-in for androidx InputContentInfoCompat's base impl: holds the content URI, description and link.
package holders;

import android.content.ClipDescription;
import android.net.Uri;

public final class ValueHolder {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ValueHolder(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
