// Stand-in for EasySocket (JitPack, not served): how incoming bytes are framed: a fixed-length header,
// from which the body length is read.
package com.easysocket.interfaces.config;

import java.nio.ByteOrder;

public interface IMessageProtocol {
    int getHeaderLength();

    int getBodyLength(byte[] header, ByteOrder byteOrder);
}
