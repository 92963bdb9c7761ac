package styleable;

import com.onemagic.files.R;

/** The attributes of a calendar day's style, in the order CalendarItemStyle reads them. */
public final class ComponentStyleable {
    public static final int[] ATTRS = R.styleable.MaterialCalendarItem;

    private ComponentStyleable() {
    }
}
