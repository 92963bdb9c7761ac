package app.settings;

import java.util.Set;
import java.util.UUID;

import l2.h_2;

/**
 * Plain mutable holder with public fields and no logic; every field starts at its Java default.
 */
public final class WorkOptions {
    public h_2 policy;
    public int priority;
    public Set tags;
    public UUID token;
    public int attempts;
    public String label;
    public boolean enabled;
}
