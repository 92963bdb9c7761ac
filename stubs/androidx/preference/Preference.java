// Stand-in for androidx.preference.Preference: a row with its title and summary, its value kept under its key in the manager's preferences.
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.preference.PreferenceHelper;
import app.preference.SummaryProvider;

public class Preference {
    public final Context context;
    public final CharSequence title;
    public final String key;
    public final String defaultValue;
    public SummaryProvider summaryProvider;
    public PreferenceHelper manager;
    private TextView summary;

    public Preference(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.title, android.R.attr.key, android.R.attr.defaultValue});
        title = a.getText(0);
        key = a.getString(1);
        defaultValue = a.getString(2);
        a.recycle();
    }

    /** A value not stored yet is stored from the default. */
    public void onAttachedToHierarchy(PreferenceHelper manager) {
        this.manager = manager;
        if (defaultValue != null && !manager.getPrefs().contains(key)) {
            persistString(defaultValue);
        }
    }

    /** The row: the title over the summary; a click goes to onClick. */
    public View getView() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(32, 24, 32, 24);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(16);
        row.addView(titleView);
        summary = new TextView(context);
        row.addView(summary);
        notifyChanged();
        row.setOnClickListener(view -> onClick());
        onBindView(row);
        return row;
    }

    protected void onBindView(View view) {
    }

    public void onClick() {
    }

    protected void notifyChanged() {
        if (summary != null && summaryProvider != null) {
            summary.setText(summaryProvider.getSummaryText(this));
        }
    }

    /** Batched while the manager inflates, applied at once otherwise. */
    public void persistString(String value) {
        SharedPreferences.Editor editor = manager.getEditor().putString(key, value);
        if (manager.isNotInflating()) {
            editor.apply();
        }
    }
}
