package crypto.bike;

import bc.crypto.h_2;

import ring.RingContext;

/**
 * Named parameter set; each construction, the three static ones included, also constructs a
 * RingContext from id.
 */
public final class BikeParameters
        implements h_2
{
    public static final BikeParameters bike128;
    public static final BikeParameters bike192;
    public static final BikeParameters bike256;
    public final int id;
    public final String name;

    /**
     * The three shared instances are created once, when the class loads.
     */
    static
    {
        BikeParameters bikeParameters1;
        bikeParameters1 = new BikeParameters("bike128", 12323);
        bike128 = bikeParameters1;
        BikeParameters bikeParameters2;
        bikeParameters2 = new BikeParameters("bike192", 24659);
        bike192 = bikeParameters2;
        BikeParameters bikeParameters3;
        bikeParameters3 = new BikeParameters("bike256", 40973);
        bike256 = bikeParameters3;
    }
    public BikeParameters(String name, int id)
    {
        this.name = name;
        this.id = id;
        new RingContext(id);
    }
}
