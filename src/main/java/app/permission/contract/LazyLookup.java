/*
 * Runs one deferred action through Function0.invoke(), chosen by the kind fixed at construction.
 * The two field lookups return the field already made accessible, the factory branch returns
 * whatever create() yields, the file branch returns an open read-only descriptor, and the handler
 * branch returns Unit. Any Throwable from the chosen branch reaches the caller with its original
 * type, checked or not.
 */
package app.permission.contract;

import android.os.Handler;
import android.os.ParcelFileDescriptor;

import com.onemagic.files.provider.document.DocumentPath;
import com.onemagic.files.provider.linux.LinuxPath;

import java.lang.reflect.AccessibleObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A single deferred action chosen by kind. 0 reads a field by Class, 1 reads a field by class
 * name, 2 calls outer.create(data), 3 opens a file descriptor, and any other value posts onChange. The
 * receiver and argument types must match the kind, or a ClassCastException is thrown.
 */
public final class LazyLookup implements Function0 {

    public final int kind;
    public final Object receiver;
    public final Object argument;

    public LazyLookup(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * This form always sets kind 1. The first parameter becomes argument, which is read as the
     * class name, and the second becomes receiver, which is read as the field name, so swapping
     * the two looks up the wrong class.
     */
    public LazyLookup(String argument, String receiver) {
        this.kind = 1;
        this.argument = argument;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    Class declaringClass = (Class) this.receiver;
                    // Fails before any reflection runs if the class or the field name is null.
                    Intrinsics.checkNotNullParameter(declaringClass, "$declaringClass");
                    String fieldName = (String) this.argument;
                    Intrinsics.checkNotNullParameter(fieldName, "$fieldName");
                    // getDeclaredField finds only fields declared on this exact class, not
                    // inherited ones. A missing name raises NoSuchFieldException, which the catch
                    // below rethrows as is.
                    AccessibleObject field = declaringClass.getDeclaredField(fieldName);
                    // Lets the caller read private fields through the returned object.
                    field.setAccessible(true);
                    return field;
                }
                case 1: {
                    String declaringClassName = (String) this.argument;
                    Intrinsics.checkNotNullParameter(declaringClassName, "$declaringClassName");
                    String fieldName = (String) this.receiver;
                    Intrinsics.checkNotNullParameter(fieldName, "$fieldName");
                    // Class.forName loads and initializes the named class. An unknown name raises
                    // ClassNotFoundException.
                    Class clazz = Class.forName(declaringClassName);
                    AccessibleObject field = clazz.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    return field;
                }
                case 2: {
                    f3.ValueFactory outer = (f3.ValueFactory) this.receiver;
                    Intrinsics.checkNotNullParameter(outer, "this$0");
                    Object data = this.argument;
                    Intrinsics.checkNotNullParameter(data, "$data");
                    return outer.create(data);
                }
                case 3: {
                    P0.VideoFrameFetcher fetcher = (P0.VideoFrameFetcher) this.receiver;
                    Intrinsics.checkNotNullParameter(fetcher, "this$0");
                    Object data = this.argument;
                    Intrinsics.checkNotNullParameter(data, "$data");
                    // Only LinuxPath and DocumentPath values are supported. Any other value fails
                    // with IllegalArgumentException carrying its toString().
                    x4.p_2 path = (x4.p_2) data;
                    ParcelFileDescriptor fd;
                    if (path instanceof LinuxPath) {
                        // Opened read-only, and the caller owns the returned descriptor and must
                        // close it.
                        fd = ParcelFileDescriptor.open(((LinuxPath) path).P(), ParcelFileDescriptor.MODE_READ_ONLY);
                        Intrinsics.checkNotNullExpressionValue(fd, "open(...)");
                    } else if (path instanceof DocumentPath) {
                        // Document paths are opened through the resolver in mode "r", matching the
                        // read-only open above.
                        fd = app.document.DocumentResolver.openParcelFileDescriptor((app.document.DocumentPathReference) path, "r");
                    } else {
                        throw new IllegalArgumentException(path.toString());
                    }
                    return fd;
                }
                default: {
                    Handler handler = (Handler) this.receiver;
                    Intrinsics.checkNotNullParameter(handler, "$mainHandler");
                    Object listener = this.argument;
                    Intrinsics.checkNotNullParameter(listener, "$onChange");
                    Function0 onChange = (Function0) listener;
                    // Returns at once. onChange runs later on the handler's thread, not inside
                    // invoke().
                    handler.post(new ChangeNotifier(onChange, 2));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // invoke() cannot declare checked exceptions, so catching Throwable and rethrowing it
            // this way keeps the original exception unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
