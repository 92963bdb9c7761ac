/*
 * A RecyclerView for the navigation drawer's list, with only the constructor that layout inflation
 * calls with the XML attributes.
 */
package com.onemagic.files.navigation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The list of the navigation drawer. */
public class NavigationRecyclerView extends RecyclerView {
    public NavigationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
