// Stand-in for RxFFmpeg (com.github.microshow:RxFFmpeg, JitPack, not served; it runs a native ffmpeg).
// runCommandRxJava understands the command shape the app builds, "[ffmpeg] [-y] -i <input> [-vn|-an]
// <output>": it copies the input's audio track (-vn) or video track (-an), or both, into <output> with
// MediaExtractor + MediaMuxer, without re-encoding. The container is MP4 (WebM for Vorbis/Opus) whatever
// the output's extension, so an ".mp3" output holds AAC in MP4. Runs on an io thread and reports on the
// main thread; other ffmpeg options are not supported and fail with onError.
package io.microshow.rxffmpeg;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.create((FlowableEmitter<RxFFmpegProgress> emitter) -> {
            try {
                run(command, emitter);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) throws Exception {
        String input = null;
        String output = null;
        boolean audio = true;
        boolean video = true;
        boolean overwrite = false;
        List<String> args = new ArrayList<>();
        for (String arg : command) {
            if (arg != null) {
                args.add(arg);
            }
        }
        if (!args.isEmpty() && args.get(0).equals("ffmpeg")) {
            args.remove(0);
        }
        // Only one input and one output are taken here: a second -i replaces the first input, and
        // any bare word before the last argument fails. The ffmpeg program itself accepts several
        // inputs, several outputs and many more options.
        for (int i = 0; i < args.size(); i++) {
            String arg = args.get(i);
            if (arg.equals("-i") && i + 1 < args.size()) {
                input = args.get(++i);
            } else if (arg.equals("-y")) {
                overwrite = true;
            } else if (arg.equals("-vn")) {
                video = false;
            } else if (arg.equals("-an")) {
                audio = false;
            } else if (i == args.size() - 1 && !arg.startsWith("-")) {
                output = arg;
            } else {
                throw new IllegalArgumentException("unsupported ffmpeg option: " + arg);
            }
        }
        if (input == null || output == null) {
            throw new IllegalArgumentException("command needs -i <input> and an output");
        }
        File outFile = new File(output);
        if (outFile.exists()) {
            if (!overwrite) {
                throw new IllegalStateException("output exists: " + output);
            }
            //noinspection ResultOfMethodCallIgnored
            outFile.delete();
        }

        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        boolean started = false;
        try {
            extractor.setDataSource(input);
            int trackCount = extractor.getTrackCount();
            int[] muxerTrack = new int[trackCount];
            long durationUs = 0;
            int maxInputSize = 256 * 1024;
            int selected = 0;
            for (int i = 0; i < trackCount; i++) {
                muxerTrack[i] = -1;
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                boolean take = mime != null && ((audio && mime.startsWith("audio/")) || (video && mime.startsWith("video/")));
                if (!take) {
                    continue;
                }
                if (muxer == null) {
                    boolean webm = mime.equals(MediaFormat.MIMETYPE_AUDIO_VORBIS) || mime.equals(MediaFormat.MIMETYPE_AUDIO_OPUS);
                    muxer = new MediaMuxer(output, webm ? MediaMuxer.OutputFormat.MUXER_OUTPUT_WEBM
                            : MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                }
                extractor.selectTrack(i);
                muxerTrack[i] = muxer.addTrack(format);
                selected++;
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    durationUs = Math.max(durationUs, format.getLong(MediaFormat.KEY_DURATION));
                }
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    maxInputSize = Math.max(maxInputSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                }
            }
            if (selected == 0) {
                throw new IllegalStateException(audio && !video ? "input has no audio track" : "input has no track to copy");
            }
            muxer.start();
            started = true;
            ByteBuffer buffer = ByteBuffer.allocate(maxInputSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int lastPercent = -1;
            while (!emitter.isCancelled()) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                int track = muxerTrack[extractor.getSampleTrackIndex()];
                if (track >= 0) {
                    int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                            ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    info.set(0, size, extractor.getSampleTime(), flags);
                    muxer.writeSampleData(track, buffer, info);
                    int percent = durationUs > 0 ? (int) Math.min(100, info.presentationTimeUs * 100 / durationUs) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        emitter.onNext(new RxFFmpegProgress(percent, info.presentationTimeUs));
                    }
                }
                extractor.advance();
            }
            if (emitter.isCancelled()) {
                throw new InterruptedException("cancelled");
            }
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    if (started) {
                        muxer.stop();
                    }
                } finally {
                    muxer.release();
                }
            }
        }
    }
}
