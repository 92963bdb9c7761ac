/*
 * Enumerates the four resolver kinds RESOLVER_WINS, RESOLVER_BCAST, RESOLVER_DNS and
 * RESOLVER_LMHOSTS.
 */
package smb.core;

public enum ResolverType
{
    RESOLVER_WINS,
    RESOLVER_BCAST,
    RESOLVER_DNS,
    RESOLVER_LMHOSTS;
}
