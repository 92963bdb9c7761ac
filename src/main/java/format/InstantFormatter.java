package format;

import android.content.Context;
import android.text.format.DateUtils;

/** Formats an instant the short way: the time for today, the date otherwise. */
public final class InstantFormatter {
    private InstantFormatter() {
    }

    public static CharSequence format(Y9.e_2 instant, Context context) {
        long millis = instant.instant.toEpochMilli();
        int flags = DateUtils.isToday(millis) ? DateUtils.FORMAT_SHOW_TIME : DateUtils.FORMAT_SHOW_DATE;
        return DateUtils.formatDateTime(context, millis, flags);
    }
}
