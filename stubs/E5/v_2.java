// Stand-in for kotlinx.coroutines.CoroutineScope (shrunk name E5.v_2).
package E5;

import kotlinx.coroutines.CoroutineScope;

public interface v_2 extends CoroutineScope {
}
