// Stand-in for RongCloud IMLib 5.x (not served, native): send callbacks of RongIMClient.sendMessage
// / sendMediaMessage. The hub calls onAttached (message stored, SENDING), then onSuccess (SENT)
// or onError (FAILED), on the main looper.
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    interface ISendMediaMessageCallback extends ISendMessageCallback {
        /** Upload progress 0..100; the local hub has nothing to upload and reports 100 once. */
        default void onProgress(Message message, int progress) {
        }

        default void onCanceled(Message message) {
        }
    }
}
