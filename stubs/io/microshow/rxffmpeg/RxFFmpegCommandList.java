// Stand-in for RxFFmpeg (com.github.microshow:RxFFmpeg, JitPack, not served; ffmpeg itself is native):
// collects the arguments of one ffmpeg command line.
package io.microshow.rxffmpeg;

import java.util.ArrayList;

public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList append(String s) {
        add(s);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
