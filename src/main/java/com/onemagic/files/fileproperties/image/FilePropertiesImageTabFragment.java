/*
 * Shows the image tab of a file's properties. onCreateView builds a PreviewViewModel through a
 * ServiceHolder over this fragment's view model store, then hands each result of the model's
 * reader to show, together with a plain TextView. load turns the reader's latest image info into a
 * location pair and a click action. Args travels in a parcel as the path string alone, and its
 * constructor derives the LinuxPath and MIME type again on each read.
 */
package com.onemagic.files.fileproperties.image;

import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import app.files.ops.ActionLambda;
import app.media2.ImageInfo;
import app.media2.PreviewViewModel;
import app.media2.ViewModelFactory;
import app.permission.contract.Result;
import app.services.ServiceHolder;
import app.tuples.ValuePair;

import checks.KClassRef;

import com.onemagic.files.fileproperties.LocationTabFragment;
import com.onemagic.files.fileproperties.PathArgs;

import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** The image tab of a file's properties. */
public class FilePropertiesImageTabFragment extends LocationTabFragment {
    @Override
    protected String argsKey() {
        return Args.class.getName();
    }

    /** The preview's view model, which the ViewModelFactory builds from the arguments and whose loader reads the image. */
    public PreviewViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The holder's factory lambda ignores the requested class and extras and returns whatever
        // ViewModelFactory(this, 0) produces, cast to ViewModel, so the model lives in this
        // fragment's view model store.
        viewModel = (PreviewViewModel) new ServiceHolder(getViewModelStore(), (modelClass, extras) ->
                (ViewModel) ((Function0) new ViewModelFactory(this, 0).invoke()).invoke())
                .createViewModel(new KClassRef(PreviewViewModel.class));
        TextView view = new TextView(inflater.getContext());
        viewModel.reader.observe(this, result -> show(view));
        return view;
    }

    /** The location of the loaded image, if it has one, and the click that shows it on a map. */
    @Override
    protected g5.e_2 load(String path) {
        // The location comes from the reader's latest value, so load needs onCreateView to have
        // set viewModel and the reader to have produced a result.
        ImageInfo info = (ImageInfo) ((Result) viewModel.reader.getValue()).getValue();
        ValuePair location = info != null && info.metadata != null ? info.metadata.location : null;
        // Without a location in the metadata, pair is null and the click action is built with a
        // null pair as well.
        g5.e_2 pair = location != null ? new g5.e_2(location.first, location.second) : null;
        return new g5.e_2(pair, new ActionLambda(this, 12, new m3.ImageInfo(pair)));
    }

    public static final class Args extends PathArgs {
        public static final Creator<Args> CREATOR = new Creator<Args>() {
            @Override
            public Args createFromParcel(Parcel source) {
                return new Args(source.readString());
            }

            @Override
            public Args[] newArray(int size) {
                return new Args[size];
            }
        };

        /** The image and its MIME type, for the preview's view model. */
        public final x4.p_2 path;
        public final String mimeType;

        public Args(String path) {
            super(path);
            this.path = new LinuxPath(new File(path));
            // The MIME type comes from the extension alone, e.g. "/sdcard/a.jpg" gives "jpg" and
            // then "image/jpeg"; an extension the map doesn't know gives null.
            this.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        }
    }
}
