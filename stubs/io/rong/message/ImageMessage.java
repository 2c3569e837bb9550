// Stand-in for RongCloud IMLib 5.x (not served, native): image message body ("RC:ImgMsg"). There
// is no media server here: on sendMediaMessage the hub (io.rong.imlib.RongCoreClient) takes the
// local file's uri as the image's address (remoteUri) and as its thumbnail (thumUri).
package io.rong.message;

import android.net.Uri;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MessageContent {
    private Uri localUri;
    private Uri remoteUri;
    private Uri thumUri;
    private boolean full;

    protected ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        JSONObject json = parse(data);
        localUri = uri(json, "localPath");
        remoteUri = uri(json, "imageUri");
        thumUri = uri(json, "thumUri");
        full = json.optBoolean("full");
        readBase(json);
    }

    public static ImageMessage obtain(Uri localUri, boolean isFull) {
        ImageMessage m = new ImageMessage();
        m.localUri = localUri;
        m.full = isFull;
        return m;
    }

    /** The local file of the image (null on a receiving side that never had it). */
    public Uri getMediaUrl() {
        return localUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    public void setRemoteUri(Uri remoteUri) {
        this.remoteUri = remoteUri;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public void setThumUri(Uri thumUri) {
        this.thumUri = thumUri;
    }

    public boolean isFull() {
        return full;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            if (localUri != null) json.put("localPath", localUri.toString());
            if (remoteUri != null) json.put("imageUri", remoteUri.toString());
            if (thumUri != null) json.put("thumUri", thumUri.toString());
            json.put("full", full);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        putBase(json);
        return toBytes(json);
    }

    private static Uri uri(JSONObject json, String key) {
        String s = json.optString(key, "");
        return s.isEmpty() ? null : Uri.parse(s);
    }
}
