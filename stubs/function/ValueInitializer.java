// Stand-in for kotlin.jvm.functions.Function0 under the name function.ValueInitializer.
package function;

public interface ValueInitializer {
    Object create();
}
