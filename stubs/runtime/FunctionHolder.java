// Stand-in for kotlin.jvm.internal.FunctionAdapter (runtime.FunctionHolder): the function a callback stands for.
package runtime;

public interface FunctionHolder {
    kotlin.Function getFunction();
}
