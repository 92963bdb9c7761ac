// Stand-in for emoji2's FontRequestMetadataLoader: asks a font provider for the emoji font, then hands on the loaded metadata.
package app.emoji;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.metadata.MetadataCallback;
import app.services.ServiceHolder;

public class FontMetadataLoader {
    public final Object lock = new Object();
    public MetadataCallback callback;
    public final Context context;
    private final Uri provider;
    private final String query;
    private ServiceHolder client;

    public FontMetadataLoader(Context context, Uri provider, String query, MetadataCallback callback) {
        this.context = context;
        this.provider = provider;
        this.query = query;
        this.callback = callback;
    }

    /** The provider's font for the query; result code 1 when it has none. */
    public O.h_2 retrieveFontInfo() {
        client = new ServiceHolder(context, provider);
        // Unlike emoji2, no provider certificate check is made; the provider is queried directly.
        Cursor cursor = client.queryProvider(provider, new String[]{"_id", "result_code"}, new String[]{query});
        if (cursor == null) {
            return new O.h_2(null, 0, 400, false, 1);
        }
        try {
            if (!cursor.moveToFirst()) {
                return new O.h_2(null, 0, 400, false, 1);
            }
            return new O.h_2(ContentUris.withAppendedId(provider, cursor.getLong(0)), 0, 400, false, cursor.getInt(1));
        } finally {
            cursor.close();
        }
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
        if (client != null) {
            client.close();
        }
    }
}
