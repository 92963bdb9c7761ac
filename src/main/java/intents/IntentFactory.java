package intents;

import android.content.Intent;

import kotlin.jvm.JvmClassMappingKt;

/** Explicit intents for the app's own activities. */
public final class IntentFactory {
    public static Intent create(v5.e_2 activityClass) {
        return new Intent(app.AppContext.get(), JvmClassMappingKt.getJavaClass(activityClass.a));
    }
}
