package app.services;

import java.util.HashMap;
import java.util.Map;

/** The bound services, by key. */
public final class ServiceRegistry {
    public static final Map<String, ServiceRecord> records = new HashMap<>();
}
