// Stand-in for EasySocket (JitPack, not served): one message read from the socket: the header and body
// as framed by the options' IMessageProtocol, or, with no protocol, the bytes of one read in the body.
package com.easysocket.entity;

import java.nio.charset.StandardCharsets;

public class OriginReadData {
    private final byte[] headerData;
    private final byte[] bodyData;

    public OriginReadData(byte[] headerData, byte[] bodyData) {
        this.headerData = headerData == null ? new byte[0] : headerData;
        this.bodyData = bodyData == null ? new byte[0] : bodyData;
    }

    public byte[] getHeaderData() {
        return headerData;
    }

    public byte[] getBodyBytes() {
        return bodyData;
    }

    /** The body as UTF-8 text. */
    public String getBodyString() {
        return new String(bodyData, StandardCharsets.UTF_8);
    }
}
