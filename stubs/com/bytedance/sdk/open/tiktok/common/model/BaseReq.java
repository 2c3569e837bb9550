// Stand-in for the TikTok Open SDK (Bytedance's repo, not served): base of requests.
package com.bytedance.sdk.open.tiktok.common.model;

public abstract class BaseReq {
    public String state;
}
