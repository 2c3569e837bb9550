/*
 * Hosts the Unity game full screen and serves the game's request to upload a file to S3.
 * uploadToAws reads filePath and key from the game's JSON message and hands the raw message to
 * UploadManager. The transfer listener captures filePath and key so that each result can echo them
 * back. Results and the quit notice go to the game as JSON UnityMessage objects, sent to the
 * "MobileInterface" object's "ReceiveMessageFromClient" method.
 */
package com.lorrizo.buddyglobal.feature.unity.view;

import android.os.Bundle;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.blankj.utilcode.util.GsonUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lorrizo.baseutil.utils.AWSUtils;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.unity.data.UnityMessage;
import com.lorrizo.buddyglobal.feature.unity.data.UnityUploadFileData;
import com.lorrizo.buddyglobal.module_unity.UnityActivity;

import java.util.HashMap;
import java.util.Map;

public class UnityBaseActivity extends UnityActivity {
    private static final String TAG = "UnityBaseActivity";

    public static final String KEY_USER_INFO = "unityUserInfo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs after super.onCreate. It sets a light status-bar font and dark navigation
        // icons on a white navigation bar, in full-screen mode.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.color_FFFFFF)
                .fullScreen(true)
                .init();
    }

    /**
     * The payload always has filePath and key. "message" is added only when resultUrl is non-null:
     * the CDN URL on success, or the error text on a listener error. The map is serialised into
     * the data field, and the whole UnityMessage is then serialised again, so the game parses data
     * as a second JSON string. success is sent as 1 or 0.
     */
    private void uploadCallbackToGame(String filePath, String key, String resultUrl, boolean success) {
        Map<String, String> data = new HashMap<>();
        data.put("filePath", filePath); // 本地文件路径
        data.put("key", key); // s3的路径
        if (resultUrl != null) {
            data.put("message", resultUrl);
        }
        UnityMessage unityMessage = new UnityMessage();
        unityMessage.setFuncName("uploadToAws");
        unityMessage.setData(GsonUtils.toJson(data));
        unityMessage.setSuccess(success ? 1 : 0);

        String message = GsonUtils.toJson(unityMessage);
        UnitySendMessage("MobileInterface", "ReceiveMessageFromClient", message);
    }

    public void uploadToAws(String message) {
        // The parsed bean is used only to capture filePath and key for the callbacks;
        // UploadManager receives the original message string unchanged.
        UnityUploadFileData dataBean = GsonUtils.fromJson(message, UnityUploadFileData.class);

        String filePath = dataBean.getFilePath();
        String key = dataBean.getKey();

        UploadManager.INSTANCE.uploadToAws(message,
                new AWSUtils.CustomTransferListener() {
                    @Override
                    public void onError(Integer id, Exception ex, TransferObserver observer) {
                        // A null exception gives "", but a non-null exception with a null message
                        // gives null, and then no "message" key is sent.
                        String errorMessage;
                        if (ex == null) {
                            errorMessage = "";
                        } else {
                            errorMessage = ex.getMessage();
                        }
                        uploadCallbackToGame(filePath, key, errorMessage, false);
                    }

                    @Override
                    public void onStateChanged(int id, TransferState ts, TransferObserver observer) {
                        // Only COMPLETED and FAILED reach the game; every other state is ignored.
                        // On completion the reported URL comes from the key through
                        // AWSUtils.getCDNFileUrl.
                        if (ts == TransferState.COMPLETED) {
                            String url = AWSUtils.getCDNFileUrl(key);
                            uploadCallbackToGame(filePath, key, url, true);
                        } else if (ts == TransferState.FAILED) {
                            uploadCallbackToGame(filePath, key, null, false);
                        }
                    }

                    // Only the overloads that take a TransferObserver report to the game; this one
                    // and the next three do nothing.
                    @Override
                    public void onError(int id, Exception ex) {

                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                    }

                    @Override
                    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal, TransferObserver observer) {

                    }

                    @Override
                    public void onStateChanged(int id, TransferState state) {

                    }
                }
        );
    }

    /**
     * The base version returns a new empty mutable map; subclasses can override it to add
     * parameters.
     */
    protected HashMap<String, Object> getBaseParams() {
        return new HashMap<>();
    }

    /**
     * Sends only funcName "closeLoading", with no data and no success value set.
     */
    public void notifyQuitUnity() {
        UnityMessage unityMessage = new UnityMessage();
        unityMessage.setFuncName("closeLoading");
        String message = GsonUtils.toJson(unityMessage);
        UnitySendMessage("MobileInterface", "ReceiveMessageFromClient", message);
    }
}
