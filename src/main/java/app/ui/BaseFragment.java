/*
 * Builds the fragment's whole view as one new TextView, with 32-pixel padding on every side and
 * 18sp text, made again on each onCreateView.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A screen that shows one text. */
public abstract class BaseFragment extends androidx.fragment.app.Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setPadding(32, 32, 32, 32);
        text.setTextSize(18);
        return text;
    }
}
