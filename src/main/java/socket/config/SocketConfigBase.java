/*
 * Extends SocketConfig with eight socket options that subclasses hold through abstract getters and
 * setters, plus supports flags that default to true. setAll copies another config into this one.
 * It starts with the SocketConfig fields, validating the max and min read buffer sizes, write
 * timeout and throughput interval. Then, only when the source is also a SocketConfigBase, it
 * copies each option the source reports as supported. The checks run in order and throw
 * IllegalArgumentException at the first failure, and fields copied before that point stay changed.
 */
package socket.config;

import base.Preconditions;

import errors.ErrorMessages;

import session.BufferKind;
import session.SocketConfig;

public abstract class SocketConfigBase extends SocketConfig {

    /**
     * These defaults report every option as supported, so setAll copies all of them from a source
     * that does not override them.
     */
    public boolean supportsKeepAlive() {
        return true;
    }

    public boolean supportsOobInline() {
        return true;
    }

    public boolean supportsReceiveBufferSize() {
        return true;
    }

    public boolean supportsReuseAddress() {
        return true;
    }

    public boolean supportsSendBufferSize() {
        return true;
    }

    public boolean supportsSoLinger() {
        return true;
    }

    public boolean supportsTcpNoDelay() {
        return true;
    }

    public boolean supportsTrafficClass() {
        return true;
    }

    public final void setAll(SocketConfig socketConfig) {
        // A null source is rejected before anything is copied.
        if (socketConfig == null) {
            throw new IllegalArgumentException("config");
        }
        setReadBufferSize(socketConfig.readBufferSize);
        int maxReadBufferSize = socketConfig.maxReadBufferSize;
        // Max must be at least 1 and not below this config's current minimum. The old minimum is
        // used because the new one is copied afterwards. For example, a current min of 64 with
        // incoming max 32 and min 16 throws here.
        if (maxReadBufferSize <= 0) {
            throw new IllegalArgumentException(Preconditions.format(maxReadBufferSize, "maxReadBufferSize: ", " (expected: 1+)"));
        }
        if (maxReadBufferSize < this.minReadBufferSize) {
            throw new IllegalArgumentException(Preconditions.formatBuilder(maxReadBufferSize, "maxReadBufferSize: ", " (expected: greater than ")
                    .append(this.minReadBufferSize).append(')').toString());
        }
        this.maxReadBufferSize = maxReadBufferSize;
        int minReadBufferSize = socketConfig.minReadBufferSize;
        if (minReadBufferSize <= 0) {
            throw new IllegalArgumentException(Preconditions.format(minReadBufferSize, "minReadBufferSize: ", " (expected: 1+)"));
        }
        // Min must not exceed the max just stored; equal values such as 512 and 512 pass.
        if (minReadBufferSize > maxReadBufferSize) {
            throw new IllegalArgumentException(Preconditions.formatBuilder(minReadBufferSize, "minReadBufferSize: ", " (expected: smaller than ")
                    .append(this.maxReadBufferSize).append(')').toString());
        }
        this.minReadBufferSize = minReadBufferSize;
        setSetting(BufferKind.READ, socketConfig.getSetting(BufferKind.READ));
        setSetting(BufferKind.WRITE, socketConfig.getSetting(BufferKind.WRITE));
        setSetting(BufferKind.BOTH, socketConfig.getSetting(BufferKind.BOTH));
        int timeout = socketConfig.sessionWriteTimeout;
        // Zero is accepted; only negative timeouts throw.
        if (timeout < 0) {
            throw new IllegalArgumentException(ErrorMessages.withValue(timeout, "Illegal write timeout: "));
        }
        this.sessionWriteTimeout = timeout;
        this.readOperation = socketConfig.readOperation;
        int interval = socketConfig.throughputCalculationInterval;
        // Zero is accepted; only a negative interval throws.
        if (interval < 0) {
            throw new IllegalArgumentException(ErrorMessages.withValue(interval, "throughputCalculationInterval: "));
        }
        this.throughputCalculationInterval = interval;
        boolean isSocketConfigBase = socketConfig instanceof SocketConfigBase;
        // A plain SocketConfig source stops here, leaving all eight socket options untouched.
        if (!isSocketConfigBase) {
            return;
        }
        SocketConfigBase socketConfigBase = (SocketConfigBase) socketConfig;
        if (isSocketConfigBase) {
            // Only copy the options the other config reports as supported.
            if (socketConfigBase.supportsKeepAlive()) {
                setKeepAlive(socketConfigBase.isKeepAlive());
            }
            if (socketConfigBase.supportsOobInline()) {
                setOobInline(socketConfigBase.isOobInline());
            }
            if (socketConfigBase.supportsReceiveBufferSize()) {
                setReceiveBufferSize(socketConfigBase.getReceiveBufferSize());
            }
            if (socketConfigBase.supportsReuseAddress()) {
                setReuseAddress(socketConfigBase.isReuseAddress());
            }
            if (socketConfigBase.supportsSendBufferSize()) {
                setSendBufferSize(socketConfigBase.getSendBufferSize());
            }
            if (socketConfigBase.supportsSoLinger()) {
                setSoLinger(socketConfigBase.getSoLinger());
            }
            if (socketConfigBase.supportsTcpNoDelay()) {
                setTcpNoDelay(socketConfigBase.isTcpNoDelay());
            }
            // The traffic class is written only when the source supports it and it differs from
            // the current value.
            if (!socketConfigBase.supportsTrafficClass() || getTrafficClass() == socketConfigBase.getTrafficClass()) {
                return;
            }
        } else {
            setKeepAlive(socketConfigBase.isKeepAlive());
            setOobInline(socketConfigBase.isOobInline());
            setReceiveBufferSize(socketConfigBase.getReceiveBufferSize());
            setReuseAddress(socketConfigBase.isReuseAddress());
            setSendBufferSize(socketConfigBase.getSendBufferSize());
            setSoLinger(socketConfigBase.getSoLinger());
            setTcpNoDelay(socketConfigBase.isTcpNoDelay());
            if (getTrafficClass() == socketConfigBase.getTrafficClass()) {
                return;
            }
        }
        // Reached only when the source supports a traffic class that differs from the current one;
        // for example, a current 0 and a source 16 set 16.
        setTrafficClass(socketConfigBase.getTrafficClass());
    }

    /**
     * setAll reads the source through these getters and writes this instance through the setters,
     * so any check a subclass setter makes also applies during setAll.
     */
    public abstract int getReceiveBufferSize();

    public abstract int getSendBufferSize();

    public abstract int getSoLinger();

    public abstract int getTrafficClass();

    public abstract boolean isKeepAlive();

    public abstract boolean isOobInline();

    public abstract boolean isTcpNoDelay();

    public abstract boolean isReuseAddress();

    public abstract void setKeepAlive(boolean keepAlive);

    public abstract void setOobInline(boolean oobInline);

    public abstract void setReceiveBufferSize(int receiveBufferSize);

    public abstract void setTcpNoDelay(boolean tcpNoDelay);

    public abstract void setSendBufferSize(int sendBufferSize);

    public abstract void setSoLinger(int soLinger);

    public abstract void setReuseAddress(boolean reuseAddress);

    public abstract void setTrafficClass(int trafficClass);
}
