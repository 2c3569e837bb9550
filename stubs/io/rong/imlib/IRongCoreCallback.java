// Stand-in for RongCloud IMLib 5.x (not served, native): result callbacks of RongCoreClient and
// ChannelClient, called on the main looper.
package io.rong.imlib;

import io.rong.imlib.model.Message;
import java.util.List;

public interface IRongCoreCallback {
    abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }

    /** ChannelClient.getMessages: the page, and CoreErrorCode.SUCCESS or the failure. */
    interface IGetMessageCallback {
        void onComplete(List<Message> messages, IRongCoreEnum.CoreErrorCode errorCode);
    }
}
