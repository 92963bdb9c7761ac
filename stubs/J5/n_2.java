// Stand-in for kotlinx.coroutines' MainDispatcherLoader (shrunk name J5.n_2): X is Dispatchers.Main.immediate.
package J5;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class n_2 {
    public static final n_2 a = new n_2();

    public final MainCoroutineDispatcher X = Dispatchers.getMain().getImmediate();
}
