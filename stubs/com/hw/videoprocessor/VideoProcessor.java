// Stand-in for yellowcath's VideoProcessor (com.hw.videoprocessor, JitPack, not served), for its one
// caller, com.lorrizo.baseutil.utils.VideoCompressUtil:
//   VideoProcessor.processor(context).input(uri).output(path).outWidth(w).outHeight(h)
//       .bitrate(b).progressListener(l).process()
// The library re-encodes with MediaCodec and an OpenGL scaler. This stand-in copies the input's
// audio and video tracks into an MP4 at the output path with MediaExtractor and MediaMuxer, without
// re-encoding: the requested size and bitrate are kept but not applied, so the file is not smaller.
package com.hw.videoprocessor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.IOException;
import java.nio.ByteBuffer;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    public static class Processor {
        private final Context context;
        private Uri input;
        private String output;
        private Integer outWidth;
        private Integer outHeight;
        private Integer bitrate;
        private VideoProgressListener listener;

        Processor(Context context) {
            this.context = context;
        }

        public Processor input(Uri input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int outWidth) {
            this.outWidth = outWidth;
            return this;
        }

        public Processor outHeight(int outHeight) {
            this.outHeight = outHeight;
            return this;
        }

        public Processor bitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Runs on the calling thread; throws when the input cannot be read, has no video track, or the output cannot be written. */
        @SuppressLint("WrongConstant")
        public void process() throws IOException {
            if (input == null || output == null) {
                throw new IllegalStateException("input and output must be set");
            }
            MediaExtractor extractor = new MediaExtractor();
            MediaMuxer muxer = null;
            try {
                extractor.setDataSource(context, input, null);
                boolean hasVideo = false; // the library looks for the video track and fails without one
                for (int i = 0; i < extractor.getTrackCount(); i++) {
                    String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                    hasVideo |= mime != null && mime.startsWith("video/");
                }
                if (!hasVideo) {
                    throw new IOException("no video track in " + input);
                }
                muxer = new MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                int trackCount = extractor.getTrackCount();
                int[] muxerTracks = new int[trackCount];
                long durationUs = 0;
                int maxInputSize = 1024 * 1024;
                for (int i = 0; i < trackCount; i++) {
                    MediaFormat format = extractor.getTrackFormat(i);
                    String mime = format.getString(MediaFormat.KEY_MIME);
                    muxerTracks[i] = -1;
                    if (mime == null || !(mime.startsWith("video/") || mime.startsWith("audio/"))) {
                        continue;
                    }
                    muxerTracks[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                    }
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        maxInputSize = Math.max(maxInputSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
                muxer.start();
                ByteBuffer buffer = ByteBuffer.allocate(maxInputSize);
                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                for (int i = 0; i < trackCount; i++) {
                    if (muxerTracks[i] < 0) {
                        continue;
                    }
                    // each track is copied with its own extractor, which selects it alone
                    MediaExtractor track = new MediaExtractor();
                    try {
                        track.setDataSource(context, input, null);
                        track.selectTrack(i);
                        int size;
                        while ((size = track.readSampleData(buffer, 0)) >= 0) {
                            info.set(0, size, track.getSampleTime(), track.getSampleFlags());
                            muxer.writeSampleData(muxerTracks[i], buffer, info);
                            if (listener != null && durationUs > 0) {
                                listener.onProgress(Math.min(1f, info.presentationTimeUs / (float) durationUs));
                            }
                            track.advance();
                        }
                    } finally {
                        track.release();
                    }
                }
                muxer.stop();
                if (listener != null) {
                    listener.onProgress(1f);
                }
            } finally {
                extractor.release();
                if (muxer != null) {
                    muxer.release();
                }
            }
        }
    }
}
