/*
 * Row holder for the popup list: a click reports the row's position to the SimpleMenuPreference
 * behind the dialog's callback, if one is set, then closes the dialog if it is showing.
 */
package ui.widget;

import android.view.View;
import android.widget.CheckedTextView;

import rikka.preference.SimpleMenuPreference;

import t0.g0_2;

public final class ChoiceViewHolder
        extends g0_2
        implements View.OnClickListener
{
    public CheckedTextView checkedText;

    /**
     * Assigned in ChoiceAdapter.onBindViewHolder; onClick needs it set.
     */
    public MenuPopupWindow dialog;

    public ChoiceViewHolder(View itemView)
    {
        super(itemView);
    }

    public void onClick(View view)
    {
        if (dialog.clickCallback != null)
        {
            int pos = adapterPosition();
            SimpleMenuPreference.onEntryClicked((SimpleMenuPreference) dialog.clickCallback.target, pos);
        }

        if (dialog.isShowing())
        {
            dialog.dismiss();
        }
    }
}
