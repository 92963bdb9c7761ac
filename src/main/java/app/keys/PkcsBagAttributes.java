package app.keys;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Attribute storage keyed by object identifiers, enumerable through getBagAttributeKeys.
 */
public interface PkcsBagAttributes {
    public ASN1Encodable getBagAttribute(ASN1ObjectIdentifier oid);

    public Enumeration getBagAttributeKeys();

    public void setBagAttribute(ASN1ObjectIdentifier oid, ASN1Encodable attribute);
}
