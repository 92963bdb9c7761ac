// Stand-in for the shrunk lifecycle observer that lets a saved-state registry save once its owner starts.
package observers;

import androidx.appcompat.widget.u_2;

public final class RegistryObserver implements androidx.lifecycle.z_2 {
    public final int kind;
    public final u_2 registry;

    public RegistryObserver(int kind, u_2 registry) {
        this.kind = kind;
        this.registry = registry;
    }
}
