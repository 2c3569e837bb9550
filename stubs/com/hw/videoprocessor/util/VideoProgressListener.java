// Stand-in for yellowcath's VideoProcessor (com.hw.videoprocessor, JitPack, not served): the progress
// callback that com.lorrizo.baseutil.utils.VideoCompressUtil passes as a lambda.
package com.hw.videoprocessor.util;

public interface VideoProgressListener {
    /** Progress of the job, from 0 to 1. */
    void onProgress(float progress);
}
