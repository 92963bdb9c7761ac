package com.onemagic.files.filelist;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.FrameLayout;

import java.io.File;

/** The launcher: shows the file list of the folder in the intent's data, or of the external storage. */
public class FileListActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.content + 1);
        setContentView(content);
        if (savedInstanceState == null) {
            Uri data = getIntent().getData();
            File folder = data != null && data.getPath() != null ? new File(data.getPath())
                    : Environment.getExternalStorageDirectory();
            FileListFragment fragment = new FileListFragment();
            Bundle args = new Bundle();
            args.putString(FileListFragment.ARG_PATH, folder.getPath());
            fragment.setArguments(args);
            getFragmentManager().beginTransaction().add(content.getId(), fragment).commitNow();
        }
    }
}
