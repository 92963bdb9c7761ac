// Stand-in for jcifs-ng's NtlmPasswordAuthenticator, handing on to the real one.
package engine;

public class DefaultSessionCache extends jcifs.smb.NtlmPasswordAuthenticator implements SessionCache {
    public DefaultSessionCache(String domain, String user, String password) {
        super(domain, user, password);
    }
}
