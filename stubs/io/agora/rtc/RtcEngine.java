// Stand-in for io.agora.rtc.RtcEngine of the Agora RTC SDK (native, not served), used only by the
// game-media wrapper in io.agora.rtc (GMEngineConfig.mRtcEngine, GameMediaEngineImpl.initialize).
// The real engine is created and driven from Unity; the wrapper only asks it for its native handle.
package io.agora.rtc;

public abstract class RtcEngine {
    /** Address of the native engine; 0 when there is none. */
    public abstract long getNativeHandle();
}
