// Stand-in for a Coil request-pipeline type (shrunk name V0.m_2), used as a field type only.
package V0;

public final class m_2 {
}
