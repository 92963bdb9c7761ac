/*
 * Named parameter sets, each identified by an int id, with three fixed instances built when the
 * class is initialised.
 */
package crypto.bike;

import org.bouncycastle.crypto.CipherParameters;

import ring.RingContext;

public final class BikeParameters
        implements CipherParameters
{
    public static final BikeParameters bike128;
    public static final BikeParameters bike192;
    public static final BikeParameters bike256;
    public final int id;
    public final String name;

    /**
     * Each id is also handed to a RingContext constructor, so a failure there aborts class
     * initialisation and no instance becomes available.
     */
    static
    {
        bike128 = new BikeParameters("bike128", 12323);
        bike192 = new BikeParameters("bike192", 24659);
        bike256 = new BikeParameters("bike256", 40973);
    }
    public BikeParameters(String name, int id)
    {
        this.name = name;
        this.id = id;
        new RingContext(id);
    }
}
