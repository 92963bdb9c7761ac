/*
 * Holds a class logger and one untyped, public HashMap of entries.
 */
package app.ntlm;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class NtlmSessionCache {
    public static final Logger LOG = LoggerFactory.getLogger(NtlmSessionCache.class);
    public HashMap entries = new HashMap();
}
