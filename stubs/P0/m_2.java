// Stand-in for a Coil request-pipeline type (shrunk name P0.m_2), used as a field type only.
package P0;

public final class m_2 {
}
