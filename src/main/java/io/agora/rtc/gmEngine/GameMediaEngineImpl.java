/*
 * Wraps a native game-voice engine behind the IGameMediaEngine API. initialize stores the
 * RtcEngine and obtains a native handle, and most later calls pass that handle to a native method,
 * often with a one-key JSON parameter string. Registered handlers live in a concurrent map.
 * onEvent fans each event code and byte payload out to them through handleEvent, which decodes it
 * with the GMEngineMessage types. initialize must run first so the handle is set.
 */
package io.agora.rtc.gmEngine;

import android.util.Log;

import io.agora.rtc.GMEngineConfig;
import io.agora.rtc.IGMEngineEventHandler;
import io.agora.rtc.IGameMediaEngine;
import io.agora.rtc.RtcEngine;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class GameMediaEngineImpl extends IGameMediaEngine {

    private static final String TAG = "GMEngine";

    private RtcEngine mRtcEngine;
    /**
     * Native engine handle from nativeGMEngineInit; it stays 0 until initialize gets past its
     * checks and is passed to every other native call.
     */
    private long mGmeHandle;
    /**
     * Handler registry: the keys are the handlers and the value 0 is never read. A handler added
     * twice is stored once, and iterating during onEvent tolerates concurrent adds or removes
     * without ConcurrentModificationException.
     */
    private final ConcurrentHashMap<IGMEngineEventHandler, Integer> mGmeEvtHandlers = new ConcurrentHashMap<>();

    private native long nativeGMEngineInit(long RTCEngineNH, Object config);

    @Override
    public int initialize(GMEngineConfig config) {
        // Returns -2 before touching any state when there is no RtcEngine or its native handle is
        // 0, so no handler gets registered on that path.
        if (config.mRtcEngine == null || config.mRtcEngine.getNativeHandle() == 0) {
            return -2;
        }
        mRtcEngine = config.mRtcEngine;
        if (config.mEventHandler != null) {
            addHandler(config.mEventHandler);
        }
        // The native engine is built from the RtcEngine's native handle plus the whole config
        // object; initialize returns 0 whatever handle comes back.
        mGmeHandle = nativeGMEngineInit(mRtcEngine.getNativeHandle(), config);
        return 0;
    }

    private native int nativeGMEnterRoom(long gmeHandle, String rtcToken, String teamId, int myPlayerId, int spacialAudioSyncMode);

    @Override
    public int enterRoom(String rtcToken, String teamId, int myPlayerId, int spacialAudioSyncMode) {
        return nativeGMEnterRoom(mGmeHandle, rtcToken, teamId, myPlayerId, spacialAudioSyncMode);
    }

    private native int nativeGMExitRoom(long gmeHandle);
    @Override
    public void exitRoom() {
        nativeGMExitRoom(mGmeHandle);
    }

    @Override
    public boolean isRoomEntered() {
        return true;
    }

    private native int nativeGMEngineDestroy(long gmeHandle);
    @Override
    public void release() {
        nativeGMEngineDestroy(mGmeHandle);
        mGmeEvtHandlers.clear();
        mRtcEngine = null;
    }

    private native int nativeGMSetParameters(long gmeHandle, String parameters);

    @Override
    public void enableMic(boolean enableMic) {
        // Each setting goes out as a JSON object; enableMic(false) sends
        // {"rtc.gme.audio3d.enable_mic":false}.
        nativeGMSetParameters(mGmeHandle, String.format(Locale.US, "{\"rtc.gme.audio3d.enable_mic\":%s}", enableMic ? "true" : "false"));
    }

    @Override
    public void enableSpeaker(boolean enableSpeaker) {
        nativeGMSetParameters(mGmeHandle, String.format(Locale.US, "{\"rtc.gme.audio3d.enable_speaker\":%s}", enableSpeaker ? "true" : "false"));
    }

    @Override
    public void enableSpatializer(boolean isHeadphones, boolean enableTeammates) {
        // Both flags travel in one JSON object, so enableSpatializer(true, false) sets
        // enable_audio3d true and enable_team_audio3d false in a single native call.
        String params = String.format(Locale.US, "{\"rtc.gme.audio3d.enable_audio3d\":%s,\"rtc.gme.audio3d.enable_team_audio3d\":%s}",
                isHeadphones ? "true" : "false",
                enableTeammates ? "true" : "false");
        nativeGMSetParameters(mGmeHandle, params);
    }

    private native int nativeGMSetBlacklist(long gmeHandle, int[] blockedUids);

    @Override
    public int setBlacklist(int[] blockedUids) {
        return nativeGMSetBlacklist(mGmeHandle, blockedUids);
    }

    @Override
    public void setMaxHearAudioCount(int maxTaklingCanHear) {
        nativeGMSetParameters(mGmeHandle, String.format(Locale.US, "{\"rtc.gme.audio3d.max_hear_count\":%d}", maxTaklingCanHear));
    }

    @Override
    public void setDistanceUnit(float distanceUnit) {
        // Locale.US keeps a dot as the decimal separator so the JSON stays valid under any device
        // locale; setDistanceUnit(1.5f) is formatted as 1.500000.
        nativeGMSetParameters(mGmeHandle, String.format(Locale.US, "{\"rtc.gme.audio3d.distance_unit\":%f}", distanceUnit));
    }

    @Override
    public void setRangeAudioMode(int challengerMode) {
        nativeGMSetParameters(mGmeHandle, String.format(Locale.US, "{\"rtc.gme.audio3d.range_audio_mode\":%d}", challengerMode));
    }

    private native int nativeGMUpdateSelfPosition(long gmeHandle, int[] pos, float[] forward, float[] right, float[] up);

    @Override
    public void updateSelfPosition(int[] pos, float[] forward, float[] right, float[] up) {
        nativeGMUpdateSelfPosition(mGmeHandle, pos, forward, right, up);
    }

    private native int nativeGMUpdateRemotePosition(long gmeHandle, int uid, int[] pos);

    @Override
    public void updateRemotePosition(int uid, int[] pos) {
        nativeGMUpdateRemotePosition(mGmeHandle, uid, pos);
    }

    @Override
    public void setAudioRecvRange(int recvRange) {
        nativeGMSetParameters(mGmeHandle, String.format(Locale.US, "{\"rtc.gme.audio3d.hear_range\":%d}", recvRange));
    }

    @Override
    public void setRangeAudioTeamID(int teamId) {
        String params = String.format(Locale.US, "{\"rtc.gme.audio3d.game_team_id\":%d}", teamId);
        nativeGMSetParameters(mGmeHandle, params);
    }

    private native int nativeGMRenewToken(long gmeHandle, String rtcToken);

    @Override
    public void renewToken(String rtcToken) {
        nativeGMRenewToken(mGmeHandle, rtcToken);
    }

    @Override
    public void addHandler(IGMEngineEventHandler handler) {
        // ConcurrentHashMap rejects null keys, so a null handler makes put throw
        // NullPointerException.
        mGmeEvtHandlers.put(handler,0);
    }

    @Override
    public void removeHandler(IGMEngineEventHandler handler) {
        if (mGmeEvtHandlers.containsKey(handler)) {
            mGmeEvtHandlers.remove(handler);
        }
    }

    /**
     * Delivers one event to each registered handler in map iteration order, synchronously on the
     * calling thread.
     */
    public void onEvent(int evt, byte[] data) {
        // The try wraps the whole loop, so an exception from decoding or from one handler stops
        // delivery to the handlers not yet reached and is only logged.
        try {
            Set<IGMEngineEventHandler> handlers = mGmeEvtHandlers.keySet();
            for (Iterator<IGMEngineEventHandler> iter = handlers.iterator(); iter.hasNext();) {
                IGMEngineEventHandler handler = iter.next();
                if (handler == null) {
                    iter.remove();
                    continue;
                }
                handleEvent(evt, data, handler);
            }
        } catch (Exception e) {
            Log.e(TAG, "onEvent: " + e.toString());
    
        }
    }

    /**
     * Maps one event code to one callback. Codes 1001, 1002 and 1007 carry no payload and ignore
     * data; the others decode data into a new message object on every call, so once per handler.
     */
    public void handleEvent(int evt, byte[] data, IGMEngineEventHandler handler) {
        if (handler == null) {
            return;
        }
        GMEngineMessage.PGmeConStateChange conMsg;
        GMEngineMessage.PGmeGetSync GetMsg;
        GMEngineMessage.PGmeLostSync lostMsg;
        GMEngineMessage.PGmeTeamMatesChange mateMsg;
        switch(evt) {
            case GMEngineEvent.EvtType.GME_EVT_ENTER_ROOM_OK:
            {
                handler.onEnterRoomSuccess();
            }
            break;
            case GMEngineEvent.EvtType.GME_EVENT_ENTER_ROOM_FAIL:
            {
                handler.onEnterRoomFail();
            }
            break;
            case GMEngineEvent.EvtType.GME_EVENT_CONNECTION_STATE_CHANGE:
            {
                conMsg = new GMEngineMessage.PGmeConStateChange();
                conMsg.unmarshall(data);
                handler.onConnectionStateChange(conMsg.state, conMsg.reason);
            }
            break;
            case GMEngineEvent.EvtType.GME_EVENT_GET_SYNC:
            {
                GetMsg = new GMEngineMessage.PGmeGetSync();
                GetMsg.unmarshall(data);
                handler.onGetSync(GetMsg.lostSyncTime);
            }
            break;
            case GMEngineEvent.EvtType.GME_EVENT_LOST_SYNC:
            {
                lostMsg = new GMEngineMessage.PGmeLostSync();
                lostMsg.unmarshall(data);
                handler.onLostSync(lostMsg.lostSyncTime);
            }
            break;
            case GMEngineEvent.EvtType.GME_EVENT_TEAMMATES_CHANGE:
            {
                // Each handler gets its own freshly decoded uids array, so one handler changing it
                // does not affect the next.
                mateMsg = new GMEngineMessage.PGmeTeamMatesChange();
                mateMsg.unmarshall(data);
                handler.onTeamMatesChange(mateMsg.uids);
            }
            break;
            case GMEngineEvent.EvtType.GME_EVENT_REQUEST_TOKEN:
            {
                handler.onRequestToken();
            }
            break;
            // Unknown event codes are dropped without logging.
            default:
            {
            }
            break;
        }
    }

    /**
     * This method and pushExternalAudioFrame return at once without using their arguments or
     * calling native code.
     */
    public void setExternalAudioSource(boolean enabled, int sampleRate, int channelsNum) {
        return;
    }

    public void pushExternalAudioFrame(String buffer, int bufLength, int length, int type, int samples, int timestampMs, AUDIO_FRAME_TYPE audioFrameType) {
        return;
    }
}
