/*
 * Indexes CA certificates by subject name so that a certificate's issuer can be found. The
 * constructor groups the given certificates into insertion-ordered sets keyed by subject. Lookup
 * takes the set for the certificate's issuer name and returns the first member whose public key
 * verifies the signature, or null. Equality and hashing depend only on that map.
 */
package app.trust;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.tls.TrustRootIndex;

public final class IssuerCertStore
implements TrustRootIndex {
    public final LinkedHashMap certsByIssuer;

    public IssuerCertStore(X509Certificate ... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>> map = new LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>();
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
            LinkedHashSet set = (LinkedHashSet)map.get(subject);
            // Several certificates can share one subject, so each key holds a set; a repeated
            // certificate is stored once and arrival order is kept for lookup.
            if (set == null) {
                set = new LinkedHashSet();
                map.put(subject, set);
            }
            set.add(caCert);
        }
        this.certsByIssuer = map;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuer = cert.getIssuerX500Principal();
        Set caCerts = (Set)this.certsByIssuer.get(issuer);
        if (caCerts == null) {
            return null;
        }
        Iterator iterator = caCerts.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            // verify throws when the key does not match the signature; the exception is swallowed
            // and the next candidate tried, so only a null result signals no match.
            try {
                cert.verify(((X509Certificate)candidate).getPublicKey());
                return (X509Certificate)candidate;
            }
            catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        return object == this || object instanceof IssuerCertStore && Intrinsics.areEqual(((IssuerCertStore) object).certsByIssuer, this.certsByIssuer);
    }

    @Override
    public final int hashCode() {
        return this.certsByIssuer.hashCode();
    }
}
