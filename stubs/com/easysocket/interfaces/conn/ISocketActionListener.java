// Stand-in for EasySocket (JitPack, not served): connection events, delivered on the main thread.
package com.easysocket.interfaces.conn;

import com.easysocket.entity.OriginReadData;
import com.easysocket.entity.SocketAddress;

public interface ISocketActionListener {
    void onSocketConnSuccess(SocketAddress socketAddress);

    void onSocketConnFail(SocketAddress socketAddress, boolean isNeedReconnect);

    void onSocketDisconnect(SocketAddress socketAddress, boolean isNeedReconnect);

    void onSocketResponse(SocketAddress socketAddress, OriginReadData originReadData);

    void onSocketResponse(SocketAddress socketAddress, String readData);
}
