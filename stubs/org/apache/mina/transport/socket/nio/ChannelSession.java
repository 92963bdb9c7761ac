// Stand-in helper: lets a session class outside MINA's package be a NioSession (its channel accessor is package-private).
package org.apache.mina.transport.socket.nio;

import java.nio.channels.ByteChannel;
import java.nio.channels.SocketChannel;

import org.apache.mina.core.service.IoProcessor;
import org.apache.mina.core.service.IoService;

public abstract class ChannelSession extends NioSession {
    protected ChannelSession(IoProcessor<NioSession> processor, IoService service, SocketChannel channel) {
        super(processor, service, channel);
    }

    @Override
    ByteChannel getChannel() {
        return (ByteChannel) channel;
    }
}
