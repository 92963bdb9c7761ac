// Stand-in for androidx SavedStateRegistryOwner.
package savedstate;

import lifecycle.BaseBinding;

public interface SavedStateOwner {
    BaseBinding getLifecycle();
}
