/*
 * Holds a list row's root ForegroundLinearLayout with its icon ImageView and TextView label, all
 * final and assigned once by the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import me.zhanghai.android.foregroundcompat.ForegroundLinearLayout;

import C0.a_2;

public final class ItemRowBinding implements a_2 {
  public final ForegroundLinearLayout rootView;

  public final ImageView icon;

  public final TextView text;

  public ItemRowBinding(ForegroundLinearLayout rootView, ImageView icon,
      TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }
}
