package com.onemagic.files.fileproperties;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.files.ops.ActionLambda;

import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A file properties tab that shows where its file was taken, and that place on a map on a click. */
public abstract class LocationTabFragment extends Fragment {
    public final Lazy args = LazyKt.lazy(() -> getArguments().getParcelable(argsKey()));

    protected abstract String argsKey();

    /** The file's location as a (latitude, longitude) pair or null, and the click that shows it. */
    protected abstract g5.e_2 load(String path) throws IOException;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        show(view);
        return view;
    }

    /** Shows the file's location in the view, if it has one, or the failure to read it. */
    protected void show(TextView view) {
        try {
            g5.e_2 loaded = load(((PathArgs) args.getValue()).pathString);
            g5.e_2 location = (g5.e_2) loaded.c;
            if (location != null) {
                view.setText(location.c + ", " + location.d);
                view.setOnClickListener(((ActionLambda) loaded.d)::invoke);
            }
        } catch (IOException | IllegalArgumentException e) {
            view.setText(String.valueOf(e));
        }
    }
}
