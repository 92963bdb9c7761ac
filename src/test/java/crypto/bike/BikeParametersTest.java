/*
 * Checks the named BIKE parameter sets, and that a BIKE public key keeps its own copy of the
 * encoded bytes while sharing the parameter-set object and reporting itself as public.
 */
package crypto.bike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BikeParametersTest {
    @Test
    public void namedSetsAndPublicKeyCopy() {
        assertEquals("bike192", BikeParameters.bike192.name);
        assertEquals(40973, BikeParameters.bike256.id);
        byte[] encoded = {1, 2, 3};
        BikePublicKeyParameters key = new BikePublicKeyParameters(BikeParameters.bike128, encoded);
        // Changing the caller's array after construction must not reach the key, which shows the
        // constructor copied it.
        encoded[0] = 9;
        assertEquals(1, key.encoded[0]);
        assertNotSame(encoded, key.encoded);
        assertSame(BikeParameters.bike128, key.key);
        assertFalse(key.isPrivate());
    }
}
