// Stand-in for RongCloud IMLib 5.x (not served, native): error codes reported by the local hub
// (RongCoreClient, ChannelClient) to IRongCoreCallback callbacks.
package io.rong.imlib;

public interface IRongCoreEnum {
    enum CoreErrorCode {
        SUCCESS(0, "success"),
        UNKNOWN(-1, "unknown"),
        NOT_IN_GROUP(22406, "not in group"),
        FORBIDDEN_IN_ULTRA_GROUP(24411, "forbidden in ultra group"),
        RC_NET_CHANNEL_INVALID(30001, "not connected"),
        RC_CONN_TOKEN_INCORRECT(31004, "token incorrect"),
        PARAMETER_ERROR(33003, "parameter error"),
        MESSAGE_NOT_FOUND(33004, "message not found");

        private final int code;
        private final String message;

        CoreErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
