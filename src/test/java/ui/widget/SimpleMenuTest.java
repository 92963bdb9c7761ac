/*
 * Drives the sort-by setting from the file list to its popup under Robolectric, then checks popup
 * helpers one by one and how ChoiceAdapter joins child adapters. The first test fires the
 * toolbar's settings item and starts the intent Robolectric recorded. It then opens the popup
 * twice and picks a row each time. Letters is a child adapter that logs list and holder callbacks
 * as letters, so the last test can tell which child received each one.
 */
package ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import adapterconfig.AdapterConfig;

import com.google.android.material.chip.Chip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.preference.PreferenceHelper;

import com.onemagic.files.filelist.FileListActivity;
import com.onemagic.files.filelist.FileListFragment;
import com.onemagic.files.filelist.FileSortOptions;
import com.onemagic.files.settings.SettingsActivity;

import t0.G_2;
import t0.g0_2;

@RunWith(RobolectricTestRunner.class)
public class SimpleMenuTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void settingsSortByListsTheOrdersInItsPopupAndAClickSetsTheSummary() {
        // Robolectric records the intent the settings item starts instead of launching it, so
        // SettingsActivity is built from that recorded intent.
        FileListActivity files = Robolectric.buildActivity(FileListActivity.class).setup().get();
        ((FileListFragment) files.getFragmentManager().getFragments().get(0)).toolbar.getMenu()
                .performIdentifierAction(com.onemagic.files.R.id.settings, 0);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(files).getNextStartedActivity()).setup().get();
        // Content frame, its first child, then that child's second row, which the assertions
        // expect to be the sort-by preference with title first and summary second.
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals("Sort by", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("Not set", ((TextView) row.getChildAt(1)).getText().toString());
        // Round 1 expects row 1 unchecked and clicks it; round 2 expects row 1 checked and row 2
        // unchecked, then clicks row 2, which gives the final summary.
        for (int index = 1; index <= 2; index++) {
            row.performClick();
            // Idling the main looper runs the work the click posted, so the popup is already
            // showing when it is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            MenuPopupWindow popup = (MenuPopupWindow) shadowOf(settings.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            RecyclerView list = popup.list;
            assertEquals(4, list.getChildCount());
            assertEquals("Modified", ((TextView) list.getChildAt(3)).getText().toString());
            assertEquals(index == 2, ((CheckedTextView) list.getChildAt(1)).isChecked());
            assertFalse(((CheckedTextView) list.getChildAt(2)).isChecked());
            // The background's inner drawable is expected to start at the origin and cover the
            // popup's width and the list's measured height.
            assertEquals(new Rect(0, 0, popup.getWidth(), list.getMeasuredHeight()), popup.background.delegate.getBounds());
            Outline outline = new Outline();
            list.getOutlineProvider().getOutline(list, outline);
            assertEquals(4f, outline.getRadius(), 0f);
            assertEquals(16, list.getChildAt(0).getPaddingLeft());
            assertEquals(8f, popup.getElevation(), 0f);
            // One click on a row is expected both to apply that choice and to close the popup.
            list.getChildAt(index).performClick();
            assertFalse(popup.isShowing());
        }
        assertEquals("Size", ((TextView) row.getChildAt(1)).getText().toString());
        // The preference stores the upper-case constant name, while the summary shows the display
        // label.
        assertEquals("SIZE", new PreferenceHelper(settings).getPrefs().getString(FileSortOptions.KEY, null));
        androidx.preference.PreferenceScreen given = new androidx.preference.PreferenceScreen();
        assertSame(given, new PreferenceHelper(settings).inflate(settings, com.onemagic.files.R.xml.settings, given));
        assertEquals(4, given.preferences.size());
    }

    @Test
    public void popupPartsKeepTheirRules() {
        // Going linearly 55% of the way from an empty rect to 20x20 gives 11, yet 10x10, the rect
        // given to the constructor, is expected, so that rect bounds the result.
        Rect clipped = (Rect) new RectEvaluator(new Rect(0, 0, 10, 10)).evaluate(0.55f, new Rect(), new Rect(0, 0, 20, 20));
        assertEquals(new Rect(0, 0, 10, 10), clipped);
        DrawableWrapper wrapper = new DrawableWrapper();
        wrapper.delegate = new android.graphics.drawable.ColorDrawable();
        wrapper.delegate.setBounds(1, 2, 3, 4);
        // The wrapper's own bounds stay empty and leave the delegate alone; bounds reach the
        // delegate through BoundsProperty.
        wrapper.setBounds(0, 0, 50, 50);
        assertEquals(new Rect(1, 2, 3, 4), wrapper.delegate.getBounds());
        assertEquals(new Rect(), wrapper.getBounds());
        BoundsProperty.BOUNDS.set(new WrapperViewPair(wrapper, new RecyclerView(activity)), new Rect(0, 0, 8, 8));
        assertEquals(new Rect(0, 0, 8, 8), wrapper.delegate.getBounds());

        new DeferredCall(activity, com.onemagic.files.R.string.app_name, Toast.LENGTH_SHORT, 2).run();
        assertEquals(activity.getString(com.onemagic.files.R.string.app_name), ShadowToast.getTextOfLatestToast());
        Chip chip = new Chip(activity, null);
        chip.chipDrawable.setBounds(0, 0, 80, 32);
        Outline outline = new Outline();
        // With a drawable the outline is a rectangle as wide as its bounds, 80 here; with the
        // drawable set to null it reports alpha 0.
        chip.getOutlineProvider().getOutline(chip, outline);
        Rect rect = new Rect();
        assertTrue(outline.getRect(rect));
        assertEquals(80, rect.width());
        chip.chipDrawable = null;
        chip.getOutlineProvider().getOutline(chip, outline);
        assertEquals(0f, outline.getAlpha(), 0f);
    }

    /**
     * One item per character, with the character code as id and type 1 for upper case, so "aB"
     * gives ids 97 and 66 and types 0 and 1. List callbacks log k and o, and holder callbacks log
     * s, t and u.
     */
    private static final class Letters extends G_2 {
        final String letters;
        final StringBuilder log = new StringBuilder();

        Letters(String letters, boolean stableIds) {
            this.letters = letters;
            setHasStableIds(stableIds);
        }

        @Override
        public int getItemCount() {
            return letters.length();
        }

        @Override
        public long getItemId(int position) {
            return letters.charAt(position);
        }

        @Override
        public int itemViewType(int position) {
            return Character.isUpperCase(letters.charAt(position)) ? 1 : 0;
        }

        @Override
        public g0_2 onCreateViewHolder(RecyclerView parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            // The tag records the type this child was asked to create.
            text.setTag(viewType);
            return new g0_2(text) {
            };
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            log.append('k');
        }

        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            log.append('o');
        }

        @Override
        public void onViewAttachedToWindow(g0_2 holder) {
            log.append('s');
        }

        @Override
        public void onViewDetachedFromWindow(g0_2 holder) {
            log.append('t');
        }

        @Override
        public void onViewRecycled(g0_2 holder) {
            log.append('u');
        }

        @Override
        public void onBindViewHolder(g0_2 holder, int position) {
            ((TextView) holder.itemView).setText(letters.substring(position, position + 1));
        }
    }

    @Test
    public void concatAdapterMapsPositionsAcrossSubAdapters() {
        Letters first = new Letters("aB", true);
        Letters second = new Letters("cDe", true);
        // The first child appears twice in the array, yet five rows are expected rather than 2 + 3
        // + 2 = 7, so a repeated adapter is expected to be used only once.
        ChoiceAdapter concat = new ChoiceAdapter(new AdapterConfig(true, 2), new G_2[] {first, second, first});
        assertTrue(concat.hasStableIds);
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(concat);
        assertEquals(5, list.getChildCount());
        assertEquals("aBcDe", "" + ((TextView) list.getChildAt(0)).getText() + ((TextView) list.getChildAt(1)).getText()
                + ((TextView) list.getChildAt(2)).getText() + ((TextView) list.getChildAt(3)).getText()
                + ((TextView) list.getChildAt(4)).getText());
        // B and D both have type 1 in their own adapters but must differ here, so the types of
        // different children are kept apart.
        assertTrue(concat.itemViewType(1) != concat.itemViewType(3));
        // Row 4, e, was created with type 0, the child's own type, so concat types are mapped back
        // before the child creates a view.
        assertEquals(0, ((Integer) list.getChildAt(4).getTag()).intValue());
        assertTrue(concat.getItemId(0) != concat.getItemId(2));
        g0_2 holderOfD = concat.onCreateViewHolder(list, concat.itemViewType(3));
        concat.onBindViewHolder(holderOfD, 3);
        // Position 3 is D, which is index 1 in second, after a and B.
        assertEquals(1, concat.relativePosition(second, holderOfD, 3));
        assertEquals(-1, concat.relativePosition(second, concat.onCreateViewHolder(list, 0), 3));
        assertThrows(IllegalStateException.class, () -> concat.onFailedToRecycleView(second.onCreateViewHolder(list, 0)));
        concat.onAttachedToRecyclerView(list);
        concat.onViewAttachedToWindow(holderOfD);
        concat.onViewDetachedFromWindow(holderOfD);
        concat.onViewRecycled(holderOfD);
        concat.onDetachedFromRecyclerView(list);
        // The first child gets only the list callbacks, once each even though it is listed twice,
        // while D's holder callbacks reach only second.
        assertEquals("ko", first.log.toString());
        assertEquals("kstuo", second.log.toString());
        assertThrows(IllegalStateException.class, () -> concat.onViewRecycled(holderOfD));
        assertThrows(IllegalArgumentException.class, () -> new ChoiceAdapter(new AdapterConfig(true, 2),
                new G_2[] {new Letters("x", false)}));
    }
}
