/*
 * Pairs an adapter with a payload that this constructor always leaves null.
 */
package app.recycler;

import t0.G_2;

public final class AdapterHolder {
    public final G_2 adapter;
    public final Object payload;

    public AdapterHolder(G_2 adapter) {
        this.adapter = adapter;
        this.payload = null;
    }
}
