// Stand-in for RxFFmpeg (not served): one progress report of a running command.
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    /** Percent done, 0..100. */
    public final int progress;
    /** Media time reached, in microseconds. */
    public final long progressTime;

    public RxFFmpegProgress(int progress, long progressTime) {
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
