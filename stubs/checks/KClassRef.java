// Stand-in for Kotlin's ClassReference: a Java class and the Kotlin names of the built-in types.
package checks;

import java.util.HashMap;
import java.util.Map;

import reflect.ViewModelClass;

public final class KClassRef implements ViewModelClass {
    public static final Map kotlinNames = new HashMap();

    static {
        // A subset of ClassReference's mappings; types such as collections have no entry here.
        String[] names = {"boolean", "Boolean", "char", "Char", "byte", "Byte", "short", "Short", "int", "Int",
                "float", "Float", "long", "Long", "double", "Double", "java.lang.Object", "Any",
                "java.lang.String", "String", "java.lang.CharSequence", "CharSequence", "java.lang.Number", "Number",
                "java.lang.Throwable", "Throwable", "java.lang.Integer", "Int", "java.lang.Long", "Long"};
        for (int i = 0; i < names.length; i += 2) {
            kotlinNames.put(names[i], "kotlin." + names[i + 1]);
        }
    }

    public final Class jClass;

    public KClassRef(Class jClass) {
        this.jClass = jClass;
    }
}
