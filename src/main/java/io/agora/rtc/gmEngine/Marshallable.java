/*
 * Reads fixed-size fields in sequence from one payload. A subclass calls unmarshall once, then
 * pops its fields in the order they were packed, and each pop moves the buffer's position forward.
 */
package io.agora.rtc.gmEngine;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base of the event payloads in GMEngineMessage. The native layer packs the fields back to back
 * in little-endian order; unmarshall wraps the bytes and each pop reads the next field.
 */
public class Marshallable {
    private ByteBuffer buffer = ByteBuffer.allocate(0).order(ByteOrder.LITTLE_ENDIAN);

    /** No field is sent from Java, so the base packs nothing. */
    public byte[] marshall() {
        return new byte[0];
    }

    public void unmarshall(byte[] data) {
        // Null gives an empty buffer, so every later pop throws BufferUnderflowException.
        buffer = ByteBuffer.wrap(data == null ? new byte[0] : data).order(ByteOrder.LITTLE_ENDIAN);
    }

    protected short popShort() {
        return buffer.getShort();
    }

    protected int popInt() {
        return buffer.getInt();
    }

    protected long popInt64() {
        return buffer.getLong();
    }
}
