package com.onemagic.files.filelist;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.FrameLayout;

import contract.ResultContract;

import java.io.File;
import java.io.IOException;

/**
 * The launcher: shows the file list of the folder in the intent's path extra or data, or of the external storage.
 * Asked to open a tree, create a document or open one, it answers with the Uri of the folder, of the new file in it
 * or of the file clicked.
 */
public class FileListActivity extends activity.HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(false);
        }
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.content + 1);
        setContentView(content);
        if (savedInstanceState == null) {
            Uri data = getIntent().getData();
            String path = getIntent().getStringExtra(ResultContract.EXTRA_PATH);
            File folder = path != null ? new File(path) : data != null && data.getPath() != null ? new File(data.getPath())
                    : Environment.getExternalStorageDirectory();
            FileListFragment fragment = new FileListFragment();
            Bundle args = new Bundle();
            args.putString(FileListFragment.ARG_PATH, data != null && data.getScheme() != null && !"file".equals(data.getScheme()) ? data.toString() : folder.getPath());
            fragment.setArguments(args);
            getFragmentManager().beginTransaction().add(content.getId(), fragment).commitNow();
        }
    }

    /** Answers with the folder shown, a new file in it, or the file clicked. */
    public void pick(File folder) {
        File chosen = folder;
        if (Intent.ACTION_CREATE_DOCUMENT.equals(getIntent().getAction())) {
            try {
                chosen = new File(folder, getIntent().getStringExtra(Intent.EXTRA_TITLE));
                chosen.createNewFile();
            } catch (IOException | NullPointerException e) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        finish();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getFragmentManager().findFragmentById(android.R.id.content + 1);
        if (fragment instanceof FileListFragment && ((FileListFragment) fragment).onBackPressedCallback.isEnabled()) {
            ((FileListFragment) fragment).onBackPressedCallback.handleOnBackPressed();
        } else if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
