// Stand-in for RxFFmpeg (not served): the callbacks of one command run (RxJava 2 subscriber, served).
// Progress reports arrive as onProgress, success as onFinish, failure as onError(message).
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class RxFFmpegSubscriber extends ResourceSubscriber<RxFFmpegProgress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    /** Called when the run is stopped before it ends. */
    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public final void onNext(RxFFmpegProgress progress) {
        onProgress(progress.progress, progress.progressTime);
    }

    @Override
    public final void onError(Throwable t) {
        if (t instanceof InterruptedException) {
            onCancel();
        } else {
            onError(t.getMessage() == null ? t.toString() : t.getMessage());
        }
    }

    @Override
    public final void onComplete() {
        onFinish();
    }
}
