package app.media2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import app.permission.contract.Result;

import com.onemagic.files.fileproperties.image.FilePropertiesImageTabFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PreviewViewModelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void theImageTabShowsWhereThePhotoWasTakenThroughItsModelUntilCleared() throws Exception {
        File photo = folder.newFile("photo.jpg");
        try (FileOutputStream output = new FileOutputStream(photo)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, output);
        }
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, "1/1,30/1,0/1");
        exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "2/1,15/1,0/1");
        exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W");
        exif.saveAttributes();
        FilePropertiesImageTabFragment tab = new FilePropertiesImageTabFragment();
        tab.setArguments(new Bundle());
        tab.getArguments().putParcelable(FilePropertiesImageTabFragment.Args.class.getName(), new FilePropertiesImageTabFragment.Args(photo.getPath()));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        controller.get().getFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TextView view = (TextView) tab.getView();
        for (int i = 0; i < 500 && view.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("1.5, -2.25", view.getText().toString());
        assertEquals("image/jpeg", tab.viewModel.reader.path);
        view.performClick();
        assertEquals("geo:1.5,-2.25?q=1.5,-2.25(photo.jpg)", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        controller.destroy();
        tab.viewModel.reader.p("late");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab.viewModel.reader.f() instanceof Result);
    }
}
