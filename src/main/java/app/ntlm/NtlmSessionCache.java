package app.ntlm;

import java.util.HashMap;

public final class NtlmSessionCache {
    public static final U9.b_2 LOG = U9.c_2.b(NtlmSessionCache.class);
    /**
     * Plain HashMap with no locking, so concurrent access must be guarded by callers.
     */
    public HashMap entries = new HashMap();
}
