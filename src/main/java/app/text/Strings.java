/*
 * Formats a plural string from the fragment's resources, picking the form for quantity and filling
 * in args.
 */
package app.text;

import android.app.Fragment;

public final class Strings {
    public static String format(Fragment fragment, int id, int quantity, Object... args) {
        return fragment.getResources().getQuantityString(id, quantity, args);
    }
}
