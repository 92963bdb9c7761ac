/*
 * Describes one named MAC algorithm and builds an sshj BaseMAC from its stored settings whenever
 * create() is called. getName() returns the name that a factory list can select it by, and every
 * setting is fixed at construction.
 */
package app.model;

import net.schmizz.sshj.common.Factory;
import net.schmizz.sshj.transport.mac.BaseMAC;

public final class ServiceDescriptor implements Factory.Named<Object> {

    public final String name;
    public final String algorithm;
    public final int blockSize;
    public final int defaultBlockSize;
    public final boolean encryptThenMac;

    /**
     * blockSize and defaultBlockSize come before name and algorithm, unlike the field order.
     */
    public ServiceDescriptor(int blockSize, int defaultBlockSize, String name, String algorithm, boolean encryptThenMac) {
        this.name = name;
        this.algorithm = algorithm;
        this.blockSize = blockSize;
        this.defaultBlockSize = defaultBlockSize;
        this.encryptThenMac = encryptThenMac;
    }

    @Override
    public final Object create() {
        // Each call returns a new BaseMAC, so callers never share MAC state through this
        // descriptor. The encrypt-then-MAC flag is passed through unchanged.
        return new BaseMAC(algorithm, blockSize, defaultBlockSize, encryptThenMac);
    }

    @Override
    public final String getName() {
        return name;
    }
}
