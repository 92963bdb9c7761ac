// Stand-in for OkHttp's TrustRootIndex, the lookup a certificate-chain cleaner runs.
package app.trust;

import java.security.cert.X509Certificate;

public interface IssuerIndex {
    X509Certificate findIssuerCert(X509Certificate cert);
}
