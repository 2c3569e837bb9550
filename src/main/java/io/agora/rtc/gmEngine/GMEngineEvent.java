/*
 * Integer codes 1001 through 1007 that handleEvent switches on to pick a handler callback; it
 * ignores any other code.
 */
package io.agora.rtc.gmEngine;

public class GMEngineEvent {
    public static class EvtType {
        public static final int GME_EVT_ENTER_ROOM_OK = 1001;
        public static final int GME_EVENT_ENTER_ROOM_FAIL = 1002;
        public static final int GME_EVENT_CONNECTION_STATE_CHANGE = 1003;
        public static final int GME_EVENT_GET_SYNC = 1004;
        public static final int GME_EVENT_LOST_SYNC = 1005;
        public static final int GME_EVENT_TEAMMATES_CHANGE = 1006;
        public static final int GME_EVENT_REQUEST_TOKEN = 1007;
    }
}
