/*
 * Each constant carries its platform's number in type; the numbers start at 1, so ordinal() does
 * not match them.
 */
package com.lorrizo.buddyglobal.feature.unity.data

/**
 * Third-party sign-in platforms, by the number Unity sends in GetSignInAuth.platform and gets back
 * in AuthInfo.platform, and that is bound through ChannelBind.provider. Listed in the order
 * UnityLoginRequest.login offers them; keep the numbers unchanged.
 */
enum class PlatformType(val type: Int) {
    Google(1),
    Facebook(2),
    Tiktok(3),
    Snapchat(4)
}
