package W9;

import android.content.Intent;
import android.net.Uri;

/** Intents that show things in other apps. */
public final class MapIntents {
    /** An intent of the given class that shows a place on a map, with a label. */
    public static Intent viewLocation(v5.e_2 intentClass, float latitude, float longitude, String label) {
        Intent intent;
        try {
            intent = (Intent) t5.a_2.b(intentClass).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        String place = latitude + "," + longitude;
        return intent.setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("geo:" + place + "?q=" + place + "(" + Uri.encode(label) + ")"));
    }
}
