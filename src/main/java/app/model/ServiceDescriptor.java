package app.model;

import net.schmizz.sshj.common.Factory;
import net.schmizz.sshj.transport.mac.BaseMAC;

public final class ServiceDescriptor implements Factory.Named<Object> {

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
    public final Object create() {
        // A new object is built on every call, and name is not passed into it.
        return new BaseMAC(description, timeout, retries, secure);
    }

    @Override
    public final String getName() {
        return name;
    }
}
