/*
 * Holds one socket message, a command code plus a body, and encodes it into the layout that
 * MsgDecoder reads back. That layout is a 2-byte command, then a 4-byte body length, then the
 * body, with both header fields little-endian. encode builds each header field big-endian with
 * ByteBuffer and then reverses its bytes with convertToBigEndian.
 */
package com.lorrizo.buddyglobal.utils.message;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MsgData {
    private final int cmd;
    private final byte[] body;

    /**
     * This is the header size in bytes, 2 for the command plus 4 for the body length, and
     * MsgDecoder relies on it too.
     */
    public static final short HeaderLength = 6;


    public int getCmd() {
        return cmd;
    }

    public byte[] getBody() {
        return body;
    }



    public MsgData(int cmd, byte[] body) {
        this.cmd = cmd;
        this.body = body;
    }

    //编码为可发送的包
    public byte[] encode()  {
        int packageLength = body.length + HeaderLength;
        byte[] resultBytes = new byte[packageLength];
        ByteArrayOutputStream bos = null;
        DataOutputStream dos = null;
        try {
            //包头内容和包体连接起来
            bos = new ByteArrayOutputStream(packageLength);
            dos = new DataOutputStream(bos);
            //将命令短整型和body长度分别转换为大端字节序的byte数组
            byte[] cmdBy = ByteBuffer.allocate(2).putShort((short) cmd).array();
            byte[] bodyByteLength = ByteBuffer.allocate(4).putInt(body.length).array();
            //反转字节顺序，即以小端字节序写出
            cmdBy = convertToBigEndian(cmdBy);
            bodyByteLength = convertToBigEndian(bodyByteLength);

            dos.write(cmdBy);
            dos.write(bodyByteLength);
            dos.write(body);
            // If a write throws, resultBytes keeps the zero-filled array allocated above, so the
            // caller still gets packageLength bytes.
            resultBytes = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                dos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                bos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return resultBytes;
    }

    //反转字节数组的顺序
    public static byte[] convertToBigEndian(byte[] byteArray) {
        List<Byte> tmp = new ArrayList<>();
        for (byte b : byteArray) {
            tmp.add(b);
        }

        Collections.reverse(tmp);
        Byte[] result = tmp.toArray(new Byte[0]);

        byte[] result2 = new byte[result.length];
        for (int i = 0; i < result.length; i++) {
            result2[i] = result[i];
        }
        return result2;
    }
}
