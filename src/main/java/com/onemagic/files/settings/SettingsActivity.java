/*
 * Builds the settings screen by hand instead of using a preference fragment. A vertical
 * LinearLayout gets the inflated toolbar screen first, then one view per preference inflated from
 * R.xml.settings, in the file's order. Each ListPreference gets the shared CalendarItemStyle
 * instance as its summary provider before its view is made.
 */
package com.onemagic.files.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.calendar.style.CalendarItemStyle;
import app.preference.PreferenceHelper;
import app.ui.binding.ToolbarBinding;

import com.onemagic.files.R;

/** The settings: the preferences of res/xml/settings.xml under a toolbar, kept in the default shared preferences. */
public class SettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        CoordinatorLayout root = (CoordinatorLayout) getLayoutInflater().inflate(R.layout.toolbar_screen, content, false);
        ToolbarBinding binding = new ToolbarBinding(root, root.findViewById(R.id.toolbar));
        binding.toolbar.setTitle(R.string.settings);
        content.addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (Preference preference : new PreferenceHelper(this).inflate(this, R.xml.settings, null).preferences) {
            if (preference instanceof ListPreference) {
                // This is set before getView so the row shows the provider's summary.
                preference.summaryProvider = CalendarItemStyle.getInstance();
            }
            content.addView(preference.getView());
        }
        // This runs after every row is added, so the screen is shown complete.
        setContentView(content);
    }
}
