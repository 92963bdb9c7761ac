// Stand-in for androidx Recreator, the observer that recreates components when its owner is created.
package savedstate;

public final class Recreator implements androidx.lifecycle.z_2 {
    public final SavedStateOwner owner;

    public Recreator(SavedStateOwner owner) {
        this.owner = owner;
    }
}
