/*
 * Marks a type as AutoCloseable for try-with-resources, adding no members.
 */
package smb.core;

public interface Releasable extends AutoCloseable
{

}
