/*
 * Callback base for engine events. Every method has an empty body, so a subclass overrides only
 * the events it needs. GameMediaEngineImpl.handleEvent calls the matching method on each
 * registered handler, after decoding any payload. The nested classes hold the integer constants
 * for connection states and change reasons.
 */
package io.agora.rtc;

public abstract class IGMEngineEventHandler {
    /**
     * 进房成功
     */
    public void onEnterRoomSuccess() {

    }

    /**
     * 进房失败
     */
    public void onEnterRoomFail() {

    }

    /**
     * Receives the state and reason integers decoded, in that order, from the connection-change
     * payload; they are passed through without any range check.
     */
    public void onConnectionStateChange(int state, int reason){

    }

    /**
     * 同步恢复时候回调
     * 1、正常状态，附近有队友：建议队友附近人持续发送
     * 2、正常状态，附近无队友：建议无队友附近人减少发送，可以不再发送
     * 上述状态如果发生变化，则会一会onTeamMatesChange
     */
    public void onGetSync(long lostSinceMs) {

    }

    /**
     * 通知队友附近人状态变化
     */
    public void onTeamMatesChange(int[] uids){

    }

    /**
     * 同步丢失时候回调，会持续回调不停止
     * 建议队友附近人持续发送
     */
    public void onLostSync(long lostSinceMs) {

    }

    /**
     * 连接状态变化的原因
     */
    public static class ConnectionChangedReason {
        /**
         * default
         */
        public static final int GME_CONNECTION_CHANGED_DEFAULT = 0;
        /**
         * 连接中/重连中
         */
        public static final int GME_CONNECTION_CHANGED_CONNECTING = 1;
        /**
         * 进房间失败
         */
        public static final int GME_CONNECTION_CHANGED_CREATE_ROOM_FAIL = 2;
        /**
         * 连接断开
         */
        public static final int GME_CONNECTION_CHANGED_RTM_DISCONNECT = 3;
        /**
         * GME SDK被踢
         */
        public static final int GME_CONNECTION_CHANGED_RTM_ABORTED = 4;
    }

    /**
     * 当前网络连接状态
     */
    public static class ConnectionState {
        /**
         * 正在连接
         */
        public static final int GME_CONNECTION_STATE_CONNECTING = 0;
        /**
         * 已连接
         */
        public static final int GME_CONNECTION_STATE_CONNECTED = 1;
        /**
         * 连接断开
         */
        public static final int GME_CONNECTION_STATE_DISCONNECTED = 2;
    }
        /**
     * 当需要更新rtcToken时回调
     * 建议游戏方开始拉取token并更新
     */
    public void onRequestToken() {
        
    }
}
