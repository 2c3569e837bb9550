// Stand-in for GSYVideoPlayer (not served): playback progress, about three times a second while playing.
// progress and secProgress are percentages (played, buffered); positions are in milliseconds.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
