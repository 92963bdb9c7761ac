// Stand-in for BouncyCastle's ECPublicKeyParameters; like it, keeps the point normalized.
package params;

import ec.Point;

public final class EcPublicKey extends EcKey {
    public final Point point;

    public EcPublicKey(Point point, EcDomain domain) {
        super(false, domain);
        this.point = point.normalize();
    }
}
