package app.model;

import j6.g_2;

public final class ServiceDescriptor implements g_2 {

    public final String name;
    public final String description;
    public final int timeout;
    public final int retries;
    public final boolean secure;

    /**
     * timeout and retries come before name and description, unlike the field order.
     */
    public ServiceDescriptor(int timeout, int retries, String name, String description, boolean secure) {
        this.name = name;
        this.description = description;
        this.timeout = timeout;
        this.retries = retries;
        this.secure = secure;
    }

    @Override
    public final Object a() {
        // A new object is built on every call, and name is not passed into it.
        return new u6.a_2(description, timeout, retries, secure);
    }

    @Override
    public final String getName() {
        return name;
    }
}
