/*
 * Supplies a view's outline from one of two sources chosen by kind: kind 0 copies the background
 * outline of a MenuPopupWindow, and any other kind uses the chip drawable of a Chip.
 */
package ui.widget;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider
        extends ViewOutlineProvider
{
    public final int kind;
    /**
     * Cast by getOutline according to kind, so kind 0 needs a MenuPopupWindow and every other kind
     * a Chip; a mismatch throws ClassCastException only when the outline is requested.
     */
    public final Object target;

    public ChipOutlineProvider(int kind, Object target)
    {
        super();

        this.kind = kind;
        this.target = target;
    }

    public final void getOutline(View view, Outline outline)
    {
        switch (kind)
        {
            case 0:
            {
                MenuPopupWindow target = (MenuPopupWindow) this.target;
                target.getBackground().getOutline(outline);
                break;
            }

            default:
            {
                Chip target = (Chip) this.target;
                chipshape.ChipShapeDrawable shapeDrawable = target.chipDrawable;
                // When the chip drawable is null, the outline gets alpha 0 rather than being left unchanged.
                if (shapeDrawable != null)
                {
                    shapeDrawable.getOutline(outline);
                } else
                {
                    outline.setAlpha(0.0f);
                }
                break;
            }
        }
    }
}
