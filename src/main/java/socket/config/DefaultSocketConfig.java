package socket.config;

/**
 * Field-backed config. -1 marks a buffer size or linger as unset and 0 marks the write timeout as
 * unset. setAll skips any unset option when this instance is the source.
 */
public final class DefaultSocketConfig extends SocketConfigBase {
    public boolean autoRead;
    public boolean keepAlive;
    public int receiveBufferSize;
    public boolean tcpNoDelayDefault;
    public boolean tcpNoDelay;
    public int sendBufferSize;
    public int soLinger;
    public boolean reuseAddress;
    public int writeTimeout;

    @Override
    public final boolean isAutoRead() {
        return this.autoRead;
    }

    @Override
    public final boolean isKeepAlive() {
        return this.keepAlive;
    }

    @Override
    public final boolean isTcpNoDelay() {
        return this.tcpNoDelay;
    }

    @Override
    public final boolean isReuseAddress() {
        return this.reuseAddress;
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
    public final int getWriteTimeout() {
        return this.writeTimeout;
    }

    @Override
    public final void setAutoRead(boolean autoRead) {
        this.autoRead = autoRead;
    }

    @Override
    public final void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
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
    public final void setTcpNoDelay(boolean tcpNoDelay) {
        this.tcpNoDelay = tcpNoDelay;
    }

    @Override
    public final boolean supportsTcpNoDelay() {
        // TCP_NODELAY counts as supported only when it differs from tcpNoDelayDefault, so a value
        // equal to the default is never copied.
        return this.tcpNoDelay != this.tcpNoDelayDefault;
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
        return this.soLinger != -1;
    }

    @Override
    public final void setReuseAddress(boolean reuseAddress) {
        this.reuseAddress = reuseAddress;
    }

    @Override
    public final boolean supportsWriteTimeout() {
        // A zero write timeout is treated as unset and is not copied.
        return this.writeTimeout != 0;
    }

    @Override
    public final void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    @Override
    public final boolean supportsAutoRead() {
        // These boolean options count as supported only when true. A false value here is never
        // copied onto another config by setAll.
        return this.autoRead;
    }

    @Override
    public final boolean supportsKeepAlive() {
        return this.keepAlive;
    }

    @Override
    public final boolean supportsReuseAddress() {
        return this.reuseAddress;
    }
}
