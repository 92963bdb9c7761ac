// Stand-in for Kotlin's KClass.
package reflect;

public interface ViewModelClass {
}
