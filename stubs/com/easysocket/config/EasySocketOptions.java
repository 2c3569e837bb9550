// Stand-in for EasySocket (JitPack, not served): connection options. Without a message protocol each
// read is delivered as it comes; with one, whole header+body messages are delivered.
package com.easysocket.config;

import com.easysocket.entity.SocketAddress;
import com.easysocket.interfaces.config.IMessageProtocol;

import java.nio.ByteOrder;

public class EasySocketOptions {
    private SocketAddress socketAddress;
    private long heartbeatFreq = 5000;
    /**
     * This stub's builder has no setters for the lose limit, connect timeout or read order, so
     * they keep these values; the library's builder can set them.
     */
    private int maxHeartbeatLoseTimes = 5;
    private int connectTimeout = 5000;
    private IMessageProtocol messageProtocol;
    private ByteOrder readOrder = ByteOrder.BIG_ENDIAN;

    public SocketAddress getSocketAddress() {
        return socketAddress;
    }

    public long getHeartbeatFreq() {
        return heartbeatFreq;
    }

    public int getMaxHeartbeatLoseTimes() {
        return maxHeartbeatLoseTimes;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public IMessageProtocol getMessageProtocol() {
        return messageProtocol;
    }

    public ByteOrder getReadOrder() {
        return readOrder;
    }

    public static class Builder {
        private final EasySocketOptions options = new EasySocketOptions();

        public Builder setSocketAddress(SocketAddress socketAddress) {
            options.socketAddress = socketAddress;
            return this;
        }

        /** Milliseconds between heartbeats. */
        public Builder setHeartbeatFreq(long heartbeatFreq) {
            options.heartbeatFreq = heartbeatFreq;
            return this;
        }

        public Builder setMessageProtocol(IMessageProtocol messageProtocol) {
            options.messageProtocol = messageProtocol;
            return this;
        }

        public EasySocketOptions build() {
            return options;
        }
    }
}
