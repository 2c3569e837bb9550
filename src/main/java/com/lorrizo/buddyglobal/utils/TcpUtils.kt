/*
 * Keeps one EasySocket TCP connection and drives its login and heartbeat with protobuf bodies
 * framed by MsgData. startTcp creates the connection once and subscribes the listener. A
 * successful connect sends the login request, the server's login reply starts the heartbeat, and
 * later frames are dispatched by their decoded command number. The flags isInit, isConnected and
 * isFirstConnectTcp are shared across these calls. disconnect clears the first two so that a later
 * startTcp or reconnect builds the connection again, and reconnect does nothing until startTcp has
 * run once.
 */
package com.lorrizo.buddyglobal.utils

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.easysocket.EasySocket
import com.easysocket.config.EasySocketOptions
import com.easysocket.entity.OriginReadData
import com.easysocket.entity.SocketAddress
import com.easysocket.interfaces.conn.ISocketActionListener
import com.easysocket.interfaces.conn.SocketActionListener
import com.lorrizo.basenetwork.http.Constant
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.utils.message.MsgData
import com.lorrizo.buddyglobal.utils.message.MsgDecoder
import pb.Base
import pb.Login
import pb.Relation

object TcpUtils {
    /**
     * Set once the connection has been created. It stops initEasySocket from building a second one
     * and is cleared only by disconnect.
     */
    private var isInit = false

    /**
     * Set to true by startTcp and never reset, so reconnect does nothing before startTcp has been
     * called.
     */
    private var isFirstConnectTcp = false

    /**
     * Written by the listener callbacks and by disconnect. sendLogin and sendPong send nothing
     * while it is false.
     */
    var isConnected = false

    /**
     * Command numbers the client sends, paired with NetMsg. The client's ping goes out as 1 and
     * the server answers with 1 (MSG_PONG). The server's ping arrives as 3 and is answered with
     * CMD_PONG, also 3.
     */
    enum class NetCmd(val value: Int) {
        CMD_PING(1),//心跳ping
        CMD_PONG(3),
        CMD_LOGIN(100)
    }
    /**
     * Command numbers decoded from server frames. onSocketResponse acts only on MSG_LOGIN,
     * MSG_SUB, MSG_NEW_RELATION and MSG_PING, and MSG_PONG is checked only by the heartbeat
     * matcher.
     */
    enum class NetMsg(val value: Int) {
        MSG_PONG(1),//心跳pong
        MSG_PING(3),
        MSG_LOGIN(1000),
        MSG_SUB(1002),
        MSG_NEW_RELATION(1025),
    }

    private val socketActionListener: ISocketActionListener =
        object : SocketActionListener() {
            // Login is sent on each successful connection.
            override fun onSocketConnSuccess(socketAddress: SocketAddress) {
                isConnected = true
                sendLogin()
            }

            override fun onSocketConnFail(socketAddress: SocketAddress, isNeedReconnect: Boolean) {
                isConnected = false
            }

            override fun onSocketDisconnect(
                socketAddress: SocketAddress,
                isNeedReconnect: Boolean
            ) {
                isConnected = false
            }

            // Only the byte body is decoded. If tryDecode or a handler throws, the stack trace is
            // printed and the frame is dropped.
            override fun onSocketResponse(
                socketAddress: SocketAddress,
                originReadData: OriginReadData
            ) {
                super.onSocketResponse(socketAddress, originReadData)
                try {
                    val data = originReadData.bodyBytes
                    val msgData = MsgDecoder(data, data.size).tryDecode()

                    when (msgData.cmd) {
                        // The heartbeat starts only after the server answers the login, so it
                        // never runs while sendLogin is skipping the login.
                        NetMsg.MSG_LOGIN.value -> {
                            // TODO: 验证失败、登陆重复的问题这里也没做
                            startHeartbeat()
                        }

                        NetMsg.MSG_SUB.value -> {
                            handleTcpSub(msgData)
                        }

                        NetMsg.MSG_NEW_RELATION.value -> { //添加好友
                            handleTcpFriend(msgData)
                        }

                        NetMsg.MSG_PING.value -> {
                            sendPong()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // String responses are ignored; frames are handled only by the byte-body overload
            // above.
            override fun onSocketResponse(socketAddress: SocketAddress, readData: String) {
            }
        }

    /**
     * 启动TCP链接
     */
    fun startTcp() {
        // runCatching is inline, so the return leaves startTcp itself, and any exception thrown
        // during setup is swallowed.
        runCatching {
            if (isConnected) {
                return
            }
            // Records that a connection was requested; reconnect checks this flag.
            isFirstConnectTcp = true
            initEasySocket(ApplicationUtils.application)
            startListen()
        }
    }

    /**
     * 断开TCP链接
     */
    fun disconnect() {
        runCatching {
            // Clearing isInit lets the next startTcp create a new connection instead of returning
            // early in initEasySocket.
            isInit = false
            isConnected = false
            EasySocket.getInstance().destroyConnection()
        }
    }

    /**
     * 重连
     */
    fun reconnect() {
        LogUtils.e("test2 ---> reconnect")
        if (!isFirstConnectTcp) {
            return
        }
        // If a connection object still exists (isInit) or the socket is up, nothing is done here.
        if (!isInit && !isConnected) {
            startTcp()
        }
    }

    /**
     * 初始化 easySocket
     */
    private fun initEasySocket(context: Context) {
        if (isInit) {
            return
        }

        isInit = true

        val socketAddress: SocketAddress = SocketAddress("tcp.socialapp.example", 8999)
        // EasySocket gets the heartbeat frequency of 5000 here, but the heartbeat frame and its
        // reply matcher are supplied later by startHeartbeat.
        val options: EasySocketOptions =
            EasySocketOptions.Builder()
                .setSocketAddress(socketAddress) //main socket address
                .setHeartbeatFreq(5000)
                .build()

        // 打开日志输出
        EasySocket.getInstance().setDebug(!Constant.RELEASE)
        EasySocket.getInstance().createConnection(options, context)
    }

    /**
     * 开始监听
     */
    private fun startListen() {
        EasySocket.getInstance().subscribeSocketAction(socketActionListener)
    }

    /**
     * 开启心跳
     */
    fun startHeartbeat() {
        // The ping frame is built once and handed to EasySocket together with a matcher that
        // decides which incoming frame is the reply.
        val ping = Base.Ping.newBuilder().build()
        val bs = MsgData(NetCmd.CMD_PING.value, ping.toByteArray()).encode()
        EasySocket.getInstance().startHeartBeat(
            bs
        ) { it ->
            try {
                val data = it.bodyBytes
                val msgData = MsgDecoder(data, data.size).tryDecode()
                // A frame counts as the heartbeat reply only when its decoded command is MSG_PONG
                // (1). An undecodable frame returns false instead of throwing into EasySocket.
                msgData.cmd == NetMsg.MSG_PONG.value
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * 发送登录
     */
    fun sendLogin() {
        runCatching {
            if (!isConnected) {
                return
            }
            // With no stored uid the login is skipped. Because the heartbeat waits for the login
            // reply, the connection then stays open without a heartbeat.
            if (MMKVUtils.getCustomLocalUid().isEmpty()) {
                return
            }
            // The login carries only string metadata, and environment is always sent as prod.
            val req = Login.LoginReq.newBuilder()
                .putMetadata("uid", MMKVUtils.getCustomLocalUid())
                .putMetadata("version", AppUtils.getAppVersionName())
                .putMetadata("environment", "prod")
                .putMetadata("platform", "android")
                .putMetadata("mobile", "android")
                .putMetadata("uuid", DeviceUtils.getUniqueDeviceId())
                .putMetadata("timezone", LanguageUtils.getCurrentTimeZone())
                .build()
            val bs = MsgData(
                NetCmd.CMD_LOGIN.value,
                req.toByteArray()
            ).encode()
            EasySocket.getInstance().upMessage(bs)
        }
    }

    /**
     * 发送pong
     */
    fun sendPong() {
        runCatching {
            if (!isConnected) {
                return
            }
            // The pong uses an empty Ping message as its body. Only its command number, CMD_PONG
            // (3), tells it apart from the client's own ping.
            val ping = Base.Ping.newBuilder().build()
            val bs = MsgData(
                NetCmd.CMD_PONG.value,
                ping.toByteArray()
            ).encode()
            EasySocket.getInstance().upMessage(bs)

        }
    }

    private fun handleTcpSub(msgData: MsgData) {
        runCatching {
        }

    }

    private fun handleTcpFriend(msgData: MsgData) {
        runCatching {
            // If the body fails to parse, the exception is swallowed by runCatching and the push
            // is dropped.
            val data = Relation.NewRelationPushData.parseFrom(msgData.body)
            val ship = data.ship
            val status = data.status
            val type = data.type
            // 好友关系为互相，状态为设置，说明好友关系初步建立
            if (ship == Relation.relationship.friend
                && status == Relation.relationStatus.both
                && type == Relation.setRelationType.set
            ) {
                // Only this exact combination sets the flag, and this handler never clears it.
                MMKVUtils.saveHasFriend(true)
            }
        }

    }

}
