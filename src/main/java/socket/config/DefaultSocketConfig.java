/*
 * Keeps each socket option in a public field, with getters and setters that read and write it
 * directly. The supports methods decide what SocketConfigBase.setAll copies out of this instance.
 * Numeric options count as present unless they hold their unset marker. keepAlive, oobInline and
 * tcpNoDelay count as present only when true.
 */
package socket.config;

/**
 * Field-backed config. -1 marks a buffer size or linger as unset and 0 marks the traffic class as
 * unset. setAll skips any unset option when this instance is the source.
 */
public final class DefaultSocketConfig extends SocketConfigBase {
    public boolean keepAlive;
    public boolean oobInline;
    /**
     * A new instance holds 0 rather than -1, so its buffer sizes and linger count as set until -1
     * is assigned.
     */
    public int receiveBufferSize;
    /**
     * No method here writes it; supportsReuseAddress compares reuseAddress against it.
     */
    public boolean defaultReuseAddress;
    public boolean reuseAddress;
    public int sendBufferSize;
    public int soLinger;
    public boolean tcpNoDelay;
    /**
     * Starts at 0, so a new instance reports no traffic class.
     */
    public int trafficClass;

    @Override
    public final boolean isKeepAlive() {
        return this.keepAlive;
    }

    @Override
    public final boolean isOobInline() {
        return this.oobInline;
    }

    @Override
    public final boolean isReuseAddress() {
        return this.reuseAddress;
    }

    @Override
    public final boolean isTcpNoDelay() {
        return this.tcpNoDelay;
    }

    @Override
    public final int getReceiveBufferSize() {
        return this.receiveBufferSize;
    }

    @Override
    public final int getSendBufferSize() {
        return this.sendBufferSize;
    }

    @Override
    public final int getSoLinger() {
        return this.soLinger;
    }

    @Override
    public final int getTrafficClass() {
        return this.trafficClass;
    }

    @Override
    public final void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    @Override
    public final void setOobInline(boolean oobInline) {
        this.oobInline = oobInline;
    }

    @Override
    public final void setReceiveBufferSize(int receiveBufferSize) {
        this.receiveBufferSize = receiveBufferSize;
    }

    @Override
    public final boolean supportsReceiveBufferSize() {
        return this.receiveBufferSize != -1;
    }

    @Override
    public final void setReuseAddress(boolean reuseAddress) {
        this.reuseAddress = reuseAddress;
    }

    @Override
    public final boolean supportsReuseAddress() {
        // SO_REUSEADDR counts as supported only when it differs from defaultReuseAddress, so a value
        // equal to the default is never copied.
        return this.reuseAddress != this.defaultReuseAddress;
    }

    @Override
    public final void setSendBufferSize(int sendBufferSize) {
        this.sendBufferSize = sendBufferSize;
    }

    @Override
    public final boolean supportsSendBufferSize() {
        return this.sendBufferSize != -1;
    }

    @Override
    public final void setSoLinger(int soLinger) {
        this.soLinger = soLinger;
    }

    @Override
    public final boolean supportsSoLinger() {
        // For example, a linger of 0 is copied and -1 is not.
        return this.soLinger != -1;
    }

    @Override
    public final void setTcpNoDelay(boolean tcpNoDelay) {
        this.tcpNoDelay = tcpNoDelay;
    }

    @Override
    public final boolean supportsTrafficClass() {
        // A zero traffic class is treated as unset and is not copied.
        return this.trafficClass != 0;
    }

    @Override
    public final void setTrafficClass(int trafficClass) {
        this.trafficClass = trafficClass;
    }

    @Override
    public final boolean supportsKeepAlive() {
        // Reports the value itself, so setAll copies keepAlive only when it is true, and a false
        // value here never overwrites the target.
        return this.keepAlive;
    }

    @Override
    public final boolean supportsOobInline() {
        // Same rule as keepAlive: only a true value is copied.
        return this.oobInline;
    }

    @Override
    public final boolean supportsTcpNoDelay() {
        // Same rule as keepAlive: only a true value is copied.
        return this.tcpNoDelay;
    }
}
