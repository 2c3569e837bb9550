package io.agora.rtc;

/**
 * Plain holder read by initialize; mRtcEngine must be set with a nonzero native handle or
 * initialize returns -2.
 */
public class GMEngineConfig {
    // rtc 引擎对象
    public RtcEngine mRtcEngine = null;
    // gmeEngine 事件回调对象
    public IGMEngineEventHandler mEventHandler = null;
    // appid
    public String mAppId = "";
    // areacode，同rtcEngine的setAreaCode接口
    public int mAreaCode = 1;
}
