/*
 * Runnable that carries a target and two ints until it runs, then acts by kind: kinds 0 and 1 call
 * one of two static MenuPopupWindow methods with both ints, and any other kind shows a toast on a
 * Context with arg1 as the text id and arg2 as the second value.
 */
package ui.widget;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import toast.Toasts;

public final class DeferredCall
        implements Runnable
{
    public final Object target;

    public final int kind;

    public final int arg1;

    public final int arg2;

    /**
     * kind comes last in the argument list but picks both the branch and the type the target must
     * have.
     */
    public DeferredCall(Object target, int arg1, int arg2, int kind)
    {
        this.kind = kind;

        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public final void run()
    {
        int value;
        switch (kind)
        {
            case 0:
            {
                MenuPopupWindow target = (MenuPopupWindow) this.target;
                value = arg1;
                MenuPopupWindow.runDeferred(target, value, arg2);
                break;
            }
            case 1:
            {
                MenuPopupWindow target = (MenuPopupWindow) this.target;
                value = arg1;
                MenuPopupWindow.runDeferredSecondary(target, value, arg2);
                break;
            }

            default:
            {
                Context target = (Context) this.target;
                // Throws NullPointerException when the target Context is null.
                Intrinsics.checkNotNullParameter(target, "$this_showToast");

                int textId = arg1;
                value = arg2;
                Toasts.show(textId, value, target);
                break;
            }
        }
    }
}
