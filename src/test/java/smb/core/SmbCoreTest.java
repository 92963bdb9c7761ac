/*
 * Tests the config helpers that read booleans and ints from properties with a default, and the SMB
 * dialect and resolver enums.
 */
package smb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.Test;

public class SmbCoreTest {
    @Test
    public void configReadsBooleansAndInts() {
        Properties p = new Properties();
        p.setProperty("a", "TRUE");
        p.setProperty("b", "yes");
        p.setProperty("n", "42");
        p.setProperty("bad", "4x");
        assertTrue(ConfigUtil.getBoolean(p, "a", false));
        // "TRUE" counts as true but "yes" reads as false rather than the default; the default
        // applies only when the key is missing.
        assertFalse(ConfigUtil.getBoolean(p, "b", true));
        assertTrue(ConfigUtil.getBoolean(p, "missing", true));
        assertEquals(42, ConfigUtil.getInt(p, "n", 7));
        // An unparsable number such as "4x" falls back to the default, just as a missing key does.
        assertEquals(7, ConfigUtil.getInt(p, "bad", 7));
        assertEquals(7, ConfigUtil.getInt(p, "missing", 7));
    }

    @Test
    public void dialectsCarryCodesAndOrder() {
        assertEquals(0x311, SmbDialect.SMB311.code);
        // SMB1 carries no dialect code, while later dialects compare by their order.
        assertFalse(SmbDialect.SMB1.hasCode);
        assertTrue(SmbDialect.SMB302.isAtLeast(SmbDialect.SMB210));
        assertFalse(SmbDialect.SMB202.isAtLeast(SmbDialect.SMB300));
        assertEquals(ResolverType.RESOLVER_DNS, ResolverType.valueOf("RESOLVER_DNS"));
    }
}
