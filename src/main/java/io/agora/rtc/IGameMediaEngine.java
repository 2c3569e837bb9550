package io.agora.rtc;

import io.agora.rtc.gmEngine.GameMediaEngineImpl;

public abstract class IGameMediaEngine {
    // 声音帧类型
    public enum AUDIO_FRAME_TYPE {
        // PCM 16
        FRAME_TYPE_PCM16,
    }

    /**
     * 空间音频的同步模式
     */
    public static class SpacialAudioSyncMode {
        /**
         * default server
         */
        public static final int SPACIAL_AUDIO_SYNC_MODE_SERVER = 0;
        /**
         * 本地，不支持
         */
        public static final int SPACIAL_AUDIO_SYNC_MODE_LOCAL = 1;
    }

    /**
     * Holds the one shared engine; addHandler and removeHandler delegate to it, so calling them
     * before create() throws a NullPointerException.
     */
    private static GameMediaEngineImpl mInstance = null;

    /**
     * 创建底层对象
     * @return 
     */
    public static synchronized IGameMediaEngine create() {
        // Synchronized with the null check so concurrent first calls still produce a single
        // instance; later calls return it unchanged.
        if (mInstance == null) {
            mInstance = new GameMediaEngineImpl();
        }
        return mInstance;
    }

    /**
     * 处理事件callback
     * @param handler
     */
    public void addHandler(IGMEngineEventHandler handler) {
        mInstance.addHandler(handler);
    }

    public void removeHandler(IGMEngineEventHandler handler) {
        mInstance.removeHandler(handler);
    }

    /**
     * 初始化
     * @param config
     * @return ErrCode
     */
    public abstract int initialize(GMEngineConfig config);
    
    /**
     * 进房；进房成功会收到onEnterRoomSuccess、进房失败会收到onEnterRoomFail回调
     * @param rtcToken
     * @param teamId 多房间，没有固定的划分则传NULL
     * @param myPlayerId 
     * @param spacialAudioSyncMode 空间音频的同步模式
     * @return ErrCode
     */
    public abstract int enterRoom(String rtcToken, String teamId, int myPlayerId, int spacialAudioSyncMode);

    /**
     * 退出
     */
    public abstract void exitRoom();

    /**
     * 查询是否已经进房
     * @return true：进房成功、 false：没有进房
     */
    public abstract boolean isRoomEntered();

    /**
     * 释放
     */
    public abstract void release();

    /**
     * 开启生效通话麦克风；默认为开启状态
     * @param enableMic true：开启、false：关闭
     */
    public abstract void enableMic(boolean enableMic);

    /**
     * 开启扬声器；默认为开启状态
     * @param enableSpeaker true：开启、false：关闭
     */
    public abstract void enableSpeaker(boolean enableSpeaker);

    /**
     * 修改耳（扬声器）机模式
     * @param isHeadphones
     * @param enableTeammates
     */
    public abstract void enableSpatializer(boolean isHeadphones, boolean enableTeammates);

    /**
     * 拦截音频
     * @param blockedUids
     */
    public abstract int setBlacklist(int[] blockedUids);

    /**
     * 空间音频设置接口 设置玩家最大可以听到的其他玩家的数量
     * @param maxTaklingCanHear 允许的最大的其他玩家的数量
     */
    public abstract void setMaxHearAudioCount(int maxTaklingCanHear);

    /**
     * 空间音频设置接口 设置距离单位
     * @param distanceUnit 
     */
    public abstract void setDistanceUnit(float distanceUnit);

    /**
     * 设置范围语音模式
     * @param challengerMode
     */
    public abstract void setRangeAudioMode(int challengerMode);
    
    /**
     * 更新自身位置信息
     * @param pos 自身位置信息
     * @param forward 自身朝前方向量
     * @param right 自身朝右方向量
     * @param up 自身朝上方向量
     */
    public abstract void updateSelfPosition(int[] pos, float[] forward, float[] right, float[] up);

    /**
     * 更新对方位置信息
     * @param uid 对方PlayerId
     * @param pos 对方PlayerId位置信息
     */
    public abstract void updateRemotePosition(int uid, int[] pos);

    /**
     * 设置声音接收范围（超过范围听不到）
     * @param recvRange
     */
    public abstract void setAudioRecvRange(int recvRange);

    /**
     * 设置队伍ID
     * @param teamId
     */
    public abstract void setRangeAudioTeamID(int teamId);

    /**
     * 更新Token
     * @param rtcToken
     */
    public abstract void renewToken(String rtcToken);
}
