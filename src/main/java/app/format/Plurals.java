/*
 * Formats a plural string resource, with quantity choosing the form and args filling it.
 */
package app.format;

import android.content.Context;

public final class Plurals {
    public static String format(Context context, int id, int quantity, Object... args) {
        return context.getResources().getQuantityString(id, quantity, args);
    }
}
