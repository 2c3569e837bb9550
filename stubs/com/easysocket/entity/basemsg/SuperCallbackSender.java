// Stand-in for EasySocket (JitPack, not served): base of a message that packs itself into the bytes
// sent on the socket.
package com.easysocket.entity.basemsg;

public abstract class SuperCallbackSender {
    public abstract byte[] pack();
}
