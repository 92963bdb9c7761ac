/*
 * Checks that ExtendableSavedState survives writeToParcel and CREATOR. The super-state bundle and
 * every keyed state bundle must come back with the same keys, order and contents.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {
    @Test
    public void keepsItsStatesThroughAParcel() {
        Bundle superState = new Bundle();
        superState.putString("view", "v");
        ExtendableSavedState state = new ExtendableSavedState(superState);
        Bundle first = new Bundle();
        first.putInt("n", 1);
        state.states.put("a", first);
        state.states.put("b", new Bundle());
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The parcel has to be rewound before reading, or createFromParcel would start at the end
        // of what was written.
        parcel.setDataPosition(0);
        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        // The keys come back at indices 0 and 1 as "a" then "b", and the empty bundle entry is
        // kept rather than dropped.
        assertEquals(2, read.states.size);
        assertEquals("a", read.states.keyAt(0));
        assertEquals("b", read.states.keyAt(1));
        assertEquals(1, ((Bundle) read.states.valueAt(0)).getInt("n"));
        assertEquals("v", ((Bundle) read.superState).getString("view"));
    }
}
