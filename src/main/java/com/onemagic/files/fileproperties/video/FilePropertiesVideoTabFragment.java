/*
 * Shows the video tab of a file's properties: a metadata text above the location view that
 * LocationTabFragment builds. onCreateView starts an ItemLoader on the args' path and writes each
 * of its results through describe into the text. load reads the video's info straight from the
 * path to get the location and its click action.
 */
package com.onemagic.files.fileproperties.video;

import android.os.Bundle;
import android.os.Parcel;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fileinfo.ItemLoader;
import app.files.ops.ActionLambda;
import app.permission.contract.Failure;
import app.permission.contract.Result;
import app.video.VideoInfo;

import com.onemagic.files.R;
import com.onemagic.files.fileproperties.LocationTabFragment;
import com.onemagic.files.fileproperties.PathArgs;
import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;
import java.io.IOException;

/** The video tab of a file's properties: its media metadata, and where it was taken. */
public class FilePropertiesVideoTabFragment extends LocationTabFragment {
    @Override
    protected String argsKey() {
        return Args.class.getName();
    }

    /** Loads the media metadata in the background. */
    public ItemLoader loader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The metadata text goes first and the inherited location view, created here with the same
        // arguments, is added below it.
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView metadata = new TextView(inflater.getContext());
        layout.addView(metadata);
        layout.addView(super.onCreateView(inflater, container, savedInstanceState));
        // args must already hold a PathArgs when the view is created; only its path string is
        // used.
        loader = new ItemLoader(new LinuxPath(new File(((PathArgs) args.getValue()).pathString)), 25);
        loader.observe(this, result -> metadata.setText(describe((Result) result)));
        return layout;
    }

    /** Each known field of the metadata on a line of its own, or the failure. */
    private String describe(Result result) {
        // A Failure becomes its exception's text; a success without info gives null, which leaves
        // the TextView empty.
        VideoInfo info = (VideoInfo) result.getValue();
        if (result instanceof Failure || info == null) {
            return result instanceof Failure ? String.valueOf(((Failure) result).exception) : null;
        }
        // The order of values must match the names in file_properties_media_fields entry for
        // entry, since the loop pairs them by index, so the array needs at least twelve names. The
        // duration shows as elapsed time, e.g. 3725 seconds as "1:02:05".
        Object[] values = {info.title, info.artist, info.album, info.albumArtist, info.composer, info.discNumber,
                info.trackNumber, info.year, info.genre,
                info.duration != null ? DateUtils.formatElapsedTime(info.duration.getSeconds()) : null,
                info.bitRate, info.sampleRate};
        String[] names = getResources().getStringArray(R.array.file_properties_media_fields);
        StringBuilder text = new StringBuilder();
        // Null fields are skipped, so with only a title and a year set the text has two "name:
        // value" lines; trim drops the last newline.
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null) {
                text.append(names[i]).append(": ").append(values[i]).append('\n');
            }
        }
        return text.toString().trim();
    }

    @Override
    protected g5.e_2 load(String path) throws IOException {
        // The loader's result is not reused here: the info is read again from the path, and an
        // IOException from that read propagates to the caller.
        u3.VideoInfo info = u3.VideoInfo.load(path);
        return new g5.e_2(info.location, new ActionLambda(this, 13, info));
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

        public Args(String path) {
            super(path);
        }
    }
}
