/*
 * Inflates the app's layouts under Robolectric and checks the view binding classes against them.
 * TextFieldBinding.bind looks up its own children and throws a NullPointerException naming the
 * first id it cannot find. The other bindings are built through their constructors from views
 * fetched by id, with spot checks on which view ended up where.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.onemagic.files.R;
import com.onemagic.files.navigation.NavigationRecyclerView;

import me.zhanghai.android.foregroundcompat.ForegroundLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * The activity that is set up gives every inflation here a themed context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private View inflate(int layout) {
        // With a null parent, the layout's own root comes back unattached.
        return LayoutInflater.from(activity).inflate(layout, null);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T v(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        return (T) view;
    }

    @Test
    public void textFieldBindingFindsItsViewsOrNamesTheMissingOne() {
        TextFieldBinding binding = TextFieldBinding.bind((FrameLayout) inflate(R.layout.text_field));
        // The edit text must sit directly inside the input layout.
        assertSame(binding.inputLayout, binding.input.getParent());
        assertSame(binding.input, binding.inputLayout.x);
        FrameLayout root = new FrameLayout(activity);
        // An empty FrameLayout has neither child, and the message names text_input, so that id is
        // looked up first.
        assertTrue(assertThrows(NullPointerException.class, () -> TextFieldBinding.bind(root)).getMessage()
                .endsWith("id/text_input"));
        // Once the input exists, the failure moves on to the next lookup, text_input_layout.
        TextInputEditText input = new TextInputEditText(activity, null);
        input.setId(R.id.text_input);
        root.addView(input);
        assertTrue(assertThrows(NullPointerException.class, () -> TextFieldBinding.bind(root)).getMessage()
                .endsWith("id/text_input_layout"));
    }

    @Test
    public void eachBindingHoldsTheViewsOfItsLayout() {
        View r = inflate(R.layout.detail);
        // Arguments must follow each constructor's parameter order. Passing here only shows that
        // each id exists and that its view fits the parameter type.
        new DetailBinding((CoordinatorLayout) r, v(r, R.id.empty), v(r, R.id.fab), v(r, R.id.list), v(r, R.id.toolbar));
        r = inflate(R.layout.editor_form);
        EditorFormBinding form = new EditorFormBinding((CoordinatorLayout) r, (TextInputEditText) v(r, R.id.address_input),
                v(r, R.id.address_layout), v(r, R.id.scope_dropdown), v(r, R.id.cancel_button), v(r, R.id.email_input),
                v(r, R.id.email_layout), v(r, R.id.name_input), v(r, R.id.name_layout), v(r, R.id.extras_container),
                v(r, R.id.notes_field), v(r, R.id.phone_input), v(r, R.id.zip_input), v(r, R.id.zip_layout),
                v(r, R.id.progress), v(r, R.id.sort_dropdown), v(r, R.id.delete_button), v(r, R.id.save_button),
                v(r, R.id.scroll_view), v(r, R.id.toolbar), v(r, R.id.type_dropdown), v(r, R.id.phone_layout));
        // In editor_form the phone layout is the direct parent of the type dropdown.
        assertSame(form.phoneLayout, form.typeDropdown.getParent());
        r = inflate(R.layout.input_form);
        new InputFormBinding((FrameLayout) r, v(r, R.id.input), v(r, R.id.input_layout), v(r, R.id.read_only_input));
        r = inflate(R.layout.item_row);
        new ItemRowBinding((ForegroundLinearLayout) r, v(r, R.id.icon), v(r, R.id.text));
        r = inflate(R.layout.list_screen);
        new ListScreenBinding((CoordinatorLayout) r, v(r, R.id.progress), v(r, R.id.list), v(r, R.id.swipe_refresh),
                v(r, R.id.toolbar));
        r = inflate(R.layout.navigation);
        // The navigation layout's root is the recycler view itself, so one view fills both the
        // root and input slots.
        assertSame(r, new NavigationBinding((NavigationRecyclerView) r, (NavigationRecyclerView) r).input);
        r = inflate(R.layout.panel);
        new PanelBinding((FrameLayout) r, (FrameLayout) v(r, R.id.content), v(r, R.id.toolbar), v(r, R.id.pager));
        r = inflate(R.layout.profile);
        new ProfileBinding((LinearLayout) r, v(r, R.id.title), v(r, R.id.summary), v(r, R.id.edit), v(r, R.id.progress),
                v(r, R.id.checkbox), v(r, R.id.list));
        r = inflate(R.layout.text_field_triple);
        // The root of text_field_triple is the input layout, passed twice, and getRoot returns it.
        assertSame(r, new TextFieldTripleBinding((TextInputLayout) r, v(r, R.id.input), (TextInputLayout) r).getRoot());
        r = inflate(R.layout.toolbar_screen);
        assertEquals(R.id.toolbar, new ToolbarBinding((CoordinatorLayout) r, v(r, R.id.toolbar)).toolbar.getId());
    }
}
