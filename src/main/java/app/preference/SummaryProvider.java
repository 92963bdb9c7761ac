package app.preference;

import androidx.preference.Preference;

/** Gives the summary a preference shows. */
public interface SummaryProvider {
    CharSequence getSummaryText(Preference preference);
}
