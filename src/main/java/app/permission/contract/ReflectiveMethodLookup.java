/*
 * Defers a reflective method lookup to invoke(). It resolves the declaring class, passes the
 * stored parameter types through a.a_2.M to get a Class array, finds the declared method and
 * returns it made accessible. Checked exceptions such as NoSuchMethodException and
 * ClassNotFoundException are rethrown unchanged.
 */
package app.permission.contract;

import java.io.Serializable;
import java.lang.reflect.AccessibleObject;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ReflectiveMethodLookup implements Function0 {

    public final Object[] parameterTypes;
    public final String methodName;
    public final Serializable target;
    public final int kind;

    public ReflectiveMethodLookup(Class target, String methodName, Object[] parameterTypes) {
        // The Class form sets kind 1, which invoke() handles in its default branch. Here target
        // holds the Class and methodName holds the real method name.
        kind = 1;
        this.target = target;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    /**
     * The string form stores its values crosswise: the class name goes into methodName and the
     * method name into target. invoke() case 0 reads them back in that same swapped order.
     */
    public ReflectiveMethodLookup(String declaringClassName, String methodName, Object[] parameterTypes) {
        kind = 0;
        this.methodName = declaringClassName;
        target = methodName;
        this.parameterTypes = parameterTypes;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    String declaringClassName = methodName;
                    Intrinsics.checkNotNullParameter(declaringClassName, "$declaringClassName");
                    String methodName = (String) target;
                    Intrinsics.checkNotNullParameter(methodName, "$methodName");
                    Object[] parameterTypes = this.parameterTypes;
                    Intrinsics.checkNotNullParameter(parameterTypes, "$parameterTypes");
                    Class declaringClass = Class.forName(declaringClassName);
                    Class[] types = a.a_2.M(parameterTypes);
                    // Arrays.copyOf passes a fresh array as the varargs argument.
                    // getDeclaredMethod matches only methods declared on this class with exactly
                    // these parameter types.
                    AccessibleObject method = declaringClass.getDeclaredMethod(methodName, Arrays.copyOf(types, types.length));
                    // Allows private methods to be invoked through the returned object.
                    method.setAccessible(true);
                    return method;
                }
                default: {
                    Class declaringClass = (Class) target;
                    Intrinsics.checkNotNullParameter(declaringClass, "$declaringClass");
                    String methodName = this.methodName;
                    Intrinsics.checkNotNullParameter(methodName, "$methodName");
                    Object[] parameterTypes = this.parameterTypes;
                    Intrinsics.checkNotNullParameter(parameterTypes, "$parameterTypes");
                    Class[] types = a.a_2.M(parameterTypes);
                    AccessibleObject method = declaringClass.getDeclaredMethod(methodName, Arrays.copyOf(types, types.length));
                    method.setAccessible(true);
                    return method;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
