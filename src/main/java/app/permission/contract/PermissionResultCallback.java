package app.permission.contract;

import kotlin.jvm.internal.Intrinsics;

/**
 * A result callback whose identity is the owner method it forwards to. Kind 0 stands for the
 * settings-return callback; any other value stands for the permission-request callback.
 */
public final class PermissionResultCallback implements result.ResultCallback, runtime.FunctionHolder {
    public final int kind;
    public final CallbackHolder owner;

    public PermissionResultCallback(CallbackHolder cb, int kind)
    {
        this.kind = kind;
        this.owner = cb;
    }

    @Override
    public final kotlin.Function getFunction()
    {
        switch (this.kind)
        {
            case 0:
                //Settings Launcher Callback
                return new kotlin.jvm.internal.FunctionReferenceImpl(1, this.owner, CallbackHolder.class, "onRequestNotificationPermissionInSettingsResult", "onRequestNotificationPermissionInSettingsResult(Z)V", 0);
            default:
                return new kotlin.jvm.internal.FunctionReferenceImpl(1, this.owner, CallbackHolder.class, "onRequestNotificationPermissionResult", "onRequestNotificationPermissionResult(Z)V", 0);
        }
    }

    @Override
    public final void onResult(Object obj2) {
        switch (kind) {
            case 0:
                ((Boolean) obj2).booleanValue();
                break;
            default:
                if (!((Boolean) obj2).booleanValue()) {
                    // Precondition: owner.primaryList must be a HostFragment, or the cast throws.
                    fragment.HostFragment activity = (fragment.HostFragment) this.owner.primaryList;
                    // If a rationale can still be shown, explain first. Otherwise the user is
                    // pointed to app settings, since the system will not ask again.
                    if (activity.shouldShowRationale("android.permission.POST_NOTIFICATIONS")) {
                        ntlm.NtlmMessage.show(new dialog.RationaleDialogFragment(), activity);
                    } else {
                        ntlm.NtlmMessage.show(new dialog.SettingsDialogFragment(), activity);
                    }
                }
                break;
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        switch (this.kind)
        {
            case 0:
                if (!(obj instanceof result.ResultCallback) || !(obj instanceof runtime.FunctionHolder)) {
                    return false;
                }

                // Equality and hashCode both go through getFunction, so two callbacks that resolve
                // to the same method reference stay consistent in hash-based collections.
                return Intrinsics.areEqual(getFunction(), ((runtime.FunctionHolder) obj).getFunction());
            default:
                if (!(obj instanceof result.ResultCallback) || !(obj instanceof runtime.FunctionHolder)) {
                    return false;
                }

                return Intrinsics.areEqual(getFunction(), ((runtime.FunctionHolder) obj).getFunction());
        }
    }

    @Override
    public final int hashCode()
    {
        switch (this.kind)
        {
            case 0:
                return getFunction().hashCode();
            default:
                return getFunction().hashCode();
        }
    }
}
