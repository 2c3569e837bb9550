// Stand-in for GSYVideoPlayer (not served): player events with empty defaults; the app overrides some.
// url is the url given to setUp; objects holds the title.
package com.shuyu.gsyvideoplayer.listener;

/**
 * The library's callback also has empty click, seek and fullscreen events; this stub keeps only
 * the four its player calls.
 */
public class GSYSampleCallBack {

    public void onStartPrepared(String url, Object... objects) {
    }

    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }
}
