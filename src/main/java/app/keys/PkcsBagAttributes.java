package app.keys;

import G7.p_2;

import java.util.Enumeration;

/**
 * Attribute storage keyed by p_2 identifiers, enumerable through getBagAttributeKeys.
 */
public interface PkcsBagAttributes {
    public G7.f getBagAttribute(p_2 oid);

    public Enumeration getBagAttributeKeys();

    public void setBagAttribute(p_2 oid, G7.f attribute);
}
