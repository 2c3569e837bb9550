/*
 * Receives the Intent that TikTok sends back to the app and turns an authorization result into a
 * login outcome. onCreate hands the Intent to the SDK, which calls back into onResp. A successful
 * authorization code is exchanged over HTTP for an access token and open id. The outcomes of this
 * login path are published as a TikTokResponseData serialized to JSON on the "TIKTOK_RESPONSE"
 * LiveEventBus channel, so the screen that started login learns the result from that channel and
 * not from this activity.
 */
package com.lorrizo.buddyglobal.tiktokapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.bytedance.sdk.open.tiktok.TikTokOpenApiFactory;
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.tiktok.common.model.BaseReq;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;
import com.bytedance.sdk.open.tiktok.share.Share;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrizo.baseutil.utils.OkHttpUtils;
import com.lorrizo.buddyglobal.basecommon.MobUtils;
import com.lorrizo.buddyglobal.feature.login.data.TikTokResponseData;

import org.json.JSONException;
import org.json.JSONObject;

public class TikTokEntryActivity extends Activity implements IApiEventHandler {

    TikTokOpenApi ttOpenApi; // TikTokOpenApi object for handle request

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create TikTokOpenApi object using TikTokOpenApiFactory.
        ttOpenApi = TikTokOpenApiFactory.create(this);
        // Use handleIntent to handle the response from TikTok.
        ttOpenApi.handleIntent(getIntent(), this);
    }

    // requests coming from TikTok are not handled
    @Override
    public void onReq(BaseReq baseReq) {

    }

    // handles the result of a request sent to TikTok
    @Override
    public void onResp(BaseResp resp) {
        // Only authorization and share responses are acted on; any other response type leaves the
        // activity open.
        if (resp instanceof Authorization.Response) {

            Authorization.Response response = (Authorization.Response) resp;

            if (response.isSuccess()) {
                // Exchange the auth code for an access token
                getAccessToken(response.authCode);
            } else {
                // HANDLE AUTHORIZATION ERROR
                String errorMSG = "Get userinfo fail: " + resp.errorCode
                        + ": " + resp.errorMsg;
                // The reason joins TikTok's error code and message, so code 10 with message "x"
                // becomes "Get userinfo fail: 10: x". Unlike the token-exchange failures below,
                // this path makes no MobUtils report.
                TikTokResponseData repData = new TikTokResponseData();
                repData.setReason(errorMSG);
                LiveEventBus.get("TIKTOK_RESPONSE").broadcast(GsonUtils.toJson(repData),true,true);

            }
            // The activity finishes right after the token request starts, without waiting for it.
            // The result reaches the rest of the app only through the broadcast made in the HTTP
            // callback.
            finish();

        } else if (resp instanceof Share.Response) {

            // A share result needs no handling beyond closing this pass-through activity.
            finish();
        }
    }

    @Override
    public void onErrorIntent(Intent intent) {

    }

    private void getAccessToken(String authCode) {
        // The authorization code goes into the query string as received, together with the fixed
        // client key, the client secret and the authorization_code grant type.
        String url = "https://open-api.tiktok.com/oauth/access_token?" +
                "client_key=YOUR_CLIENT_KEY" +
                "&client_secret=YOUR_CLIENT_SECRET" +
                "&code=" + authCode +
                "&grant_type=authorization_code";

        OkHttpUtils.get(url, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The body must hold a "data" object with "access_token" and "open_id". A
                    // missing key or a non-JSON body throws JSONException and takes the catch path
                    // below.
                    JSONObject jsonObject = new JSONObject(response);
                    // getString returns the nested object's JSON text, which is parsed again as
                    // its own object.
                    String data = jsonObject.getString("data");
                    JSONObject dataObject = new JSONObject(data);
                    String accessToken = dataObject.getString("access_token");
                    String openId = dataObject.getString("open_id");
                    TikTokResponseData repData = new TikTokResponseData();
                    repData.setAccess(accessToken);
                    repData.setOpenId(openId);
                    //下发登录成功信号
                    LiveEventBus.get("TIKTOK_RESPONSE").broadcast(GsonUtils.toJson(repData),true,true);

                    // Success is reported after the broadcast, with an empty reason.
                    MobUtils.loginResultThirdReport(TikTokEntryActivity.this, "Tiktok","",true);
                } catch (JSONException e) {
                    // The raw body is cut to its first 1000 characters so the error text sent to
                    // the report and the broadcast stays bounded.
                    if (response.length() > 1000){
                        response = response.subSequence(0,1000).toString();
                    }
                    String errorMSG = "data parser fail: "+ e.getMessage()+ "," +
                            "response: "+  response;
                    MobUtils.loginResultThirdReport(TikTokEntryActivity.this, "Tiktok",errorMSG,false);
                    TikTokResponseData repData = new TikTokResponseData();
                    repData.setReason(errorMSG);
                    LiveEventBus.get("TIKTOK_RESPONSE").broadcast(GsonUtils.toJson(repData),true,true);
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Exception e) {
                // A network failure is reported and its reason is broadcast on "TIKTOK_RESPONSE".
                String errorMSG = "GetAuth fail: " + e.getMessage();
                MobUtils.loginResultThirdReport(TikTokEntryActivity.this, "Tiktok",errorMSG,false);
                TikTokResponseData repData = new TikTokResponseData();
                repData.setReason(errorMSG);
                LiveEventBus.get("TIKTOK_RESPONSE").broadcast(GsonUtils.toJson(repData),true,true);
            }
        });
    }
}
