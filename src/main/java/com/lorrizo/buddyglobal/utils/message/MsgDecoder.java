/*
 * Tries to read one complete message from the start of a received buffer, where only the first
 * length bytes count. It parses the 6-byte little-endian header that MsgData.encode writes. It
 * returns a MsgData only when the whole body is present, and otherwise null so that more data can
 * be awaited.
 */
package com.lorrizo.buddyglobal.utils.message;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class MsgDecoder {
    private byte[] buffer;
    private int length;

    public MsgDecoder(byte[] buffer, int length) {
        this.buffer = buffer;
        this.length = length;
    }

    public MsgData tryDecode()  {
        //数据长度内无法解析msg，继续接收
        if (length < MsgData.HeaderLength) {
            return null;
        }

        ByteArrayInputStream bais = null;
        DataInputStream dis = null;
        try {
            bais = new ByteArrayInputStream(buffer, 0, length);
            dis = new DataInputStream(bais);
            byte[] headBytes = new byte[MsgData.HeaderLength];
            dis.readFully(headBytes);
            //默认解析为小端数据
            ByteBuffer cmdBy = ByteBuffer.wrap(headBytes, 0, 2).order(ByteOrder.LITTLE_ENDIAN);
            ByteBuffer lengthBy = ByteBuffer.wrap(headBytes, 2, 4).order(ByteOrder.LITTLE_ENDIAN);
            //拿到cmd和包内数据长度
            short cmd = cmdBy.getShort();
            int contentLen = lengthBy.getInt();

            //长度足够，提取body
            if (length - 6 >= contentLen) {
                byte[] body = new byte[contentLen];
                dis.readFully(body);
                return new MsgData(cmd, body);
            }


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                dis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                bais.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        //数据长度不足一个完整msg，继续接收
        return null;
    }

}
