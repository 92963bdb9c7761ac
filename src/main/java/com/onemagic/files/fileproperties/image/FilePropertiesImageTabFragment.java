package com.onemagic.files.fileproperties.image;

import android.os.Parcel;
import android.webkit.MimeTypeMap;

import app.files.ops.ActionLambda;

import com.onemagic.files.fileproperties.LocationTabFragment;
import com.onemagic.files.fileproperties.PathArgs;

import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;
import java.io.IOException;

/** The image tab of a file's properties. */
public class FilePropertiesImageTabFragment extends LocationTabFragment {
    @Override
    protected String argsKey() {
        return Args.class.getName();
    }

    @Override
    protected g5.e_2 load(String path) throws IOException {
        m3.ImageInfo info = m3.ImageInfo.load(path);
        return new g5.e_2(info.b, new ActionLambda(this, 12, info));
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
            this.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        }
    }
}
