/*
 * A vertical, end-aligned LinearLayout whose last child is always the main button: the constructor
 * adds it first, and addActionItem inserts each item just before it. The changeListener's
 * animateFab records the open state and shows or hides every child except that last one. Clicks on
 * the main button and on items go through onChange. The static properties let animators drive the
 * button's background tint, icon tint and drawable level.
 */
package com.onemagic.files.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.services.ServiceHolder;
import fab.Expandable;

/**
 * A floating action button whose colours and icon level animate as the dial opens and closes; its action items show
 * above it while it is open.
 */
public class ThemedSpeedDialView extends LinearLayout {
    /**
     * Both tint properties share one class and are told apart only by their name string, so each
     * name must match the checks in TintProperty.
     */
    public static final Property<ImageView, Integer> BACKGROUND_COLOR = new TintProperty("backgroundColor");
    public static final Property<ImageView, Integer> ICON_COLOR = new TintProperty("iconColor");
    /**
     * Reads and writes the drawable's level directly, so an animator can step the icon through its
     * level states.
     */
    public static final Property<Drawable, Integer> ICON_LEVEL = new Property<Drawable, Integer>(Integer.class, "level") {
        @Override
        public Integer get(Drawable drawable) {
            return drawable.getLevel();
        }

        @Override
        public void set(Drawable drawable, Integer value) {
            drawable.setLevel(value);
        }
    };

    public Expandable changeListener;
    public Animator mainFabAnimator;
    private final ImageButton mainFab;
    private final ServiceHolder onChange = new ServiceHolder(1, this);
    /**
     * This is true while the items are shown, and only animateFab writes it.
     */
    private boolean open;

    public ThemedSpeedDialView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        mainFab = new ImageButton(context);
        mainFab.setImageDrawable(new ColorDrawable(Color.WHITE));
        mainFab.setBackgroundColor(Color.WHITE);
        // The background was set to plain white just before, so this tint gives the closed colour.
        BACKGROUND_COLOR.set(mainFab, getMainFabClosedBackgroundColor());
        // This is 56 dp in pixels. For example, at density 2.0 size is 112 px and each padding is
        // 112 / 3 = 37 px.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        mainFab.setPadding(size / 3, size / 3, size / 3, size / 3);
        addView(mainFab, new LayoutParams(size, size));
        changeListener = new Expandable() {
            @Override
            public boolean isExpanded() {
                return open;
            }

            @Override
            public void animateFab(boolean show) {
                open = show;
                // The loop stops one short of the child count, which leaves the main button, the
                // last child, always visible.
                for (int i = 0; i < getChildCount() - 1; i++) {
                    getChildAt(i).setVisibility(show ? VISIBLE : GONE);
                }
            }
        };
        // Each click flips the state reported by onChange.isExpanded.
        mainFab.setOnClickListener(view -> onChange.animateFab(!onChange.isExpanded()));
    }

    /** Adds an item above the main button; choosing it closes the dial and runs the action. */
    public void addActionItem(int label, Runnable action) {
        Button item = new Button(getContext());
        item.setText(label);
        // A new item starts hidden, and one added while the dial is open stays hidden until the
        // next animateFab(true).
        item.setVisibility(GONE);
        item.setOnClickListener(view -> {
            // The dial closes before the action runs, so the action sees it closed.
            onChange.animateFab(false);
            action.run();
        });
        // The index puts the item just above the main button. With only the button (count 1) the
        // item goes at 0; a second item goes at 1, between the first item and the button.
        addView(item, getChildCount() - 1);
    }

    public ImageView getMainFab() {
        return mainFab;
    }

    public int getMainFabOpenedBackgroundColor() {
        return Color.DKGRAY;
    }

    public int getMainFabClosedBackgroundColor() {
        return Color.rgb(0x1e, 0x88, 0xe5);
    }

    public int getMainFabOpenedIconColor() {
        return Color.WHITE;
    }

    public int getMainFabClosedIconColor() {
        return Color.WHITE;
    }

    private static final class TintProperty extends Property<ImageView, Integer> {
        TintProperty(String name) {
            super(Integer.class, name);
        }

        @Override
        public Integer get(ImageView view) {
            ColorStateList tint = getName().equals("iconColor") ? view.getImageTintList() : view.getBackgroundTintList();
            // With no tint set, this reports transparent rather than null.
            return tint != null ? tint.getDefaultColor() : Color.TRANSPARENT;
        }

        @Override
        public void set(ImageView view, Integer value) {
            // Any name other than "iconColor" falls through to the background tint.
            if (getName().equals("iconColor")) {
                view.setImageTintList(ColorStateList.valueOf(value));
            } else {
                view.setBackgroundTintList(ColorStateList.valueOf(value));
            }
        }
    }
}
