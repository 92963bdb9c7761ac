package com.onemagic.files;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.onemagic.files.filelist.FileListActivity;
import com.onemagic.files.filelist.FileListFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs FileListActivity on the folder given as -Dfolder, prints what the screen shows
 * (the toolbar title, then one line per row) and saves a PNG of the window as -Dpng.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        File folder = new File(System.getProperty("folder", ".")).getAbsoluteFile();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(folder));
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class, intent).setup().visible().get();
        FileListFragment fragment = (FileListFragment) activity.getFragmentManager().getFragments().get(0);
        System.out.println(fragment.toolbar.getTitle());
        for (int i = 0; i < fragment.recyclerView.getChildCount(); i++) {
            System.out.println(((TextView) fragment.recyclerView.getChildAt(i).findViewById(R.id.text)).getText());
        }
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(System.getProperty("png", "target/start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
