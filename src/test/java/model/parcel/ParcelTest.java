/*
 * Checks that a list of track entries written into a Parcel and read back keeps every field,
 * including a null artist, and keeps the item order.
 */
package model.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    @Test
    public void trackListSurvivesAParcel() {
        ItemList list = new ItemList();
        list.items.add(new TrackInfo("Title", "Artist", "Album", null));
        list.items.add(new TrackInfo("T2", null, "A2", null));
        Parcel p = Parcel.obtain();
        p.writeParcelable(list, 0);
        // The parcel must be rewound to position 0 before reading what was just written.
        p.setDataPosition(0);
        ItemList back = p.readParcelable(ItemList.class.getClassLoader(), ItemList.class);
        TrackInfo first = (TrackInfo) back.items.get(0);
        TrackInfo second = (TrackInfo) back.items.get(1);
        assertEquals("Title/Artist/Album", first.title + "/" + first.artist + "/" + first.album);
        assertNull(second.artist);
        assertEquals("A2", second.album);
        p.recycle();
    }
}
