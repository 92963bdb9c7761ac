// Stand-in for a suspending Kotlin function of two values, (a, b, continuation) -> result.
package functions;

public interface CombineFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {}
