/*
 * Adapts one of a CallbackHolder's two notification-permission handlers into a result callback,
 * with kind 0 referring to onRequestNotificationPermissionInSettingsResult and any other value to
 * onRequestNotificationPermissionResult. getFunctionDelegate builds a function reference to the
 * chosen method on the owner, and equals and hashCode both go through that reference.
 */
package app.permission.contract;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback implements result.ResultCallback, kotlin.jvm.internal.FunctionAdapter {
    public final int kind;
    public final CallbackHolder owner;

    public PermissionResultCallback(CallbackHolder owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * A new reference is built on each call, naming the holder method and its (Z)V signature, so
     * comparisons rely on the reference's value rather than its identity.
     */
    @Override
    public final kotlin.Function getFunctionDelegate()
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
    public final void onResult(Object granted) {
        switch (kind) {
            case 0:
                ((Boolean) granted).booleanValue();
                break;
            default:
                // Only a denial acts here: owner.primaryList must be a HostFragment and granted a
                // non-null Boolean, or the cast or unboxing throws. If a rationale should be
                // shown, RationaleDialogFragment is passed to NtlmMessage.show with host;
                // otherwise SettingsDialogFragment is.
                if (!((Boolean) granted).booleanValue()) {
                    fragment.HostFragment host = (fragment.HostFragment) this.owner.primaryList;
                    if (host.shouldShowRationale("android.permission.POST_NOTIFICATIONS")) {
                        ntlm.NtlmMessage.show(new dialog.RationaleDialogFragment(), host);
                    } else {
                        ntlm.NtlmMessage.show(new dialog.SettingsDialogFragment(), host);
                    }
                }
                break;
        }
    }

    /**
     * Equal only to an object that is both a ResultCallback and a FunctionAdapter and whose
     * delegate equals this one's.
     */
    @Override
    public final boolean equals(Object other)
    {
        switch (this.kind)
        {
            case 0:
                if (!(other instanceof result.ResultCallback) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }

                return Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
            default:
                if (!(other instanceof result.ResultCallback) || !(other instanceof kotlin.jvm.internal.FunctionAdapter)) {
                    return false;
                }

                return Intrinsics.areEqual(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate());
        }
    }

    /**
     * Hashes the delegate so the hash agrees with equals.
     */
    @Override
    public final int hashCode()
    {
        switch (this.kind)
        {
            case 0:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
