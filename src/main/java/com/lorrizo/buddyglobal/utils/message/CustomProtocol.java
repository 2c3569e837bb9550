package com.lorrizo.buddyglobal.utils.message;

import com.easysocket.interfaces.config.IMessageProtocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class CustomProtocol implements IMessageProtocol {


    //获取包体内容的长度
    @Override
    public int getBodyLength(byte[] header, ByteOrder byteOrder) {
        // A header that is null or shorter than six bytes gives a body length of 0.
        if (header != null && header.length >= getHeaderLength()) {
            //需要确认后台约定的字节序
            ByteBuffer buffer = ByteBuffer.wrap(header);
            // The int is read after the two-byte command code in the caller's byte order.
            buffer.order(byteOrder);
            return buffer.getInt(2);
        }

        return 0;
    }

    //获取包头长度
    @Override
    public int getHeaderLength() {
        //命令码(int16 short 两字节) + 包体长度(int32 int 四字节)=6
        return 6;
    }
}
