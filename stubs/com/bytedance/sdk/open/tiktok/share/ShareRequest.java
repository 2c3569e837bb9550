// Stand-in for the TikTok Open SDK (Bytedance's repo, not served): what to share (media paths and type).
package com.bytedance.sdk.open.tiktok.share;

import java.util.ArrayList;
import java.util.List;

public class ShareRequest {

    public enum MediaType { IMAGE, VIDEO }

    private final List<String> mediaPaths;
    private final MediaType mediaType;

    private ShareRequest(List<String> mediaPaths, MediaType mediaType) {
        this.mediaPaths = mediaPaths;
        this.mediaType = mediaType;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final List<String> mediaPaths = new ArrayList<>();
        private MediaType mediaType = MediaType.VIDEO;

        public Builder mediaPaths(List<String> paths) {
            mediaPaths.clear();
            if (paths != null) {
                mediaPaths.addAll(paths);
            }
            return this;
        }

        public Builder mediaType(MediaType type) {
            mediaType = type;
            return this;
        }

        public ShareRequest build() {
            return new ShareRequest(new ArrayList<>(mediaPaths), mediaType);
        }
    }
}
