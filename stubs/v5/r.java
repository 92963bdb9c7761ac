// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (shrunk name v5.r), used as a field type only.
package v5;

public final class r {
}
