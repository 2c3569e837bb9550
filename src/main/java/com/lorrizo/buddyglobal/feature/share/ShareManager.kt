/*
 * Opens a room share dialog and carries out whichever action the user picks there: copy the room
 * code, copy or system-share a web link, send the share parameters into a chat screen, or open the
 * feed publisher. showRoomDialog uses the `from` tag to choose between downtown and map
 * parameters. It builds one web link from the local uid, content id, room code and build flag, and
 * binds each dialog callback to a share report followed by the action. Copying a link and system
 * sharing both ask ShortUrlManager for a short link first, and use the full link when the result
 * is empty or the request fails.
 */
package com.lorrizo.buddyglobal.feature.share

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.IntentUtils
import com.lorrizo.basenetwork.http.Constant
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.MobUtils
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.feed.data.RoomServerInfo
import com.lorrizo.buddyglobal.feature.feed.data.UgcInfo
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusLandActivity
import com.lorrizo.buddyglobal.feature.personal.view.ShareToChatActivity
import com.lorrizo.buddyglobal.feature.props.view.ShortUrlManager
import com.lorrizo.buddyglobal.feature.share.view.ShareRoomDialog
import com.lorrizo.buddyglobal.feature.unity.data.NativeDowntownShareParams
import com.lorrizo.buddyglobal.feature.unity.data.NativeShareParams

object ShareManager {

    fun copyH5Url(url: String) {
        // The result arrives through a callback, so the clipboard write and the toast happen
        // later, not before this method returns.
        ShortUrlManager.shortUrl(url, object : ShortUrlManager.ShortUrlCallback {
            override fun onSuccess(shortUrl: String) {
                // An empty short link counts as no link: for a shortUrl of "" the full url is
                // copied instead.
                val shortMapUrl = shortUrl.ifEmpty {
                    url
                }
                ClipboardUtils.copyText(shortMapUrl)
                Toast.makeText(ApplicationUtils.getApplication(), R.string.string_link_copied, Toast.LENGTH_SHORT).show()
            }

            // The error message is ignored; on failure the user still gets the full link and the
            // same "copied" toast, so the outcome looks the same either way.
            override fun onFailed(errorMessage: String) {
                val shortMapUrl = url
                ClipboardUtils.copyText(shortMapUrl)
                Toast.makeText(ApplicationUtils.getApplication(), R.string.string_link_copied, Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Copies the code exactly as given, with no shortening or check for an empty value.
     */
    fun copyRoomCode(roomCode: String) {
        ClipboardUtils.copyText(roomCode)
        Toast.makeText(ApplicationUtils.getApplication(), R.string.string_code_copied, Toast.LENGTH_SHORT).show()
    }

    // 1 for debug builds, 2 for alpha builds, 0 otherwise
    val h5IsDebug: Int
        get() = if (Constant.DEBUG) {
            // DEBUG is tested before ALPHA, so a build with both flags set reports 1.
            1
        } else if (Constant.ALPHA) {
            2
        } else {
            0
        }

    enum class ShareType{
        COPY_CODE,
        COPY_LINK,
        MORE
    }

    @JvmStatic
    fun shareH5UrlBySystem(mContext:Context,url: String){
        // Same shortening and fallback as copyH5Url, except the resolved link goes to the system
        // share sheet instead of the clipboard.
        ShortUrlManager.shortUrl(url, object : ShortUrlManager.ShortUrlCallback {
            override fun onSuccess(shortUrl: String) {
                val targetUrl = shortUrl.ifEmpty {
                    url
                }
                invokeSystemShareUrl(mContext, targetUrl)
            }

            override fun onFailed(errorMessage: String) {
                invokeSystemShareUrl(mContext, url)
            }

        })
    }

    private fun invokeSystemShareUrl(mContext: Context, targetUrl: String) {
        // Starts the share intent from the given context, which must be able to start activities
        // when the shortening callback fires.
        mContext.startActivity(IntentUtils.getShareTextIntent(targetUrl))
    }

    @JvmStatic
    fun showRoomDialog(
        context: AppCompatActivity,
        nativeShareParams: NativeShareParams,
        nativeDowntownShareParams: NativeDowntownShareParams,
        from: String
    ) {

        // The flag is read once here, so the link built in either branch carries the value that
        // held when the dialog was opened.
        val h5IsDebug = this.h5IsDebug

        // Only the exact tag "downtown_room" selects the downtown parameters; any other tag uses
        // the map parameters, and the other parameter object goes unused. The tag is also the
        // source passed to every share report.
        if (from == "downtown_room") {
            // The link is built before the dialog appears, so the local uid and room code are
            // fixed at open time, whichever action is chosen later.
            val h5Url =
                "https://share.example/h5-share/index.html?fromUid=${MMKVUtils.getCustomLocalUid()}&contentId=${nativeDowntownShareParams.downtownId}&roomCode=${nativeDowntownShareParams.roomCode}&isDebug=$h5IsDebug"
            ShareRoomDialog.show(context, object : ShareRoomDialog.ShareCallback {
                override fun onCopyRoomCode() {
                    //room-server-code 分享成功
                    MobUtils.shareReport(from, "server_code")
                    ShareManager.copyRoomCode(nativeDowntownShareParams.roomCode)
                }

                override fun onMessageFriends() {
                    //room-im 分享成功
                    MobUtils.shareReport(from, "im")
                    // "downtownRoom" tells the chat screen how to read the JSON form of the
                    // downtown parameters.
                    ShareToChatActivity.launch(context, "downtownRoom", GsonUtils.toJson(nativeDowntownShareParams))
                }

                override fun onCopyLink() {
                    //room-link 分享成功
                    MobUtils.shareReport(from, "link")
                    ShareManager.copyH5Url(h5Url)
                }

                override fun onShareToFeed() {
                    val roomInfo = RoomServerInfo().apply {
                        val cover = with(nativeDowntownShareParams) {
                            // With a non-empty prefix, the cover is the prefix plus "feed.png"
                            // (prefix "a/" gives "a/feed.png"); otherwise the stored downtown
                            // cover is used unchanged.
                            if (downtownPngPrefix.isNotEmpty()) {
                                "${downtownPngPrefix}feed.png"
                            } else {
                                downtownCover
                            }
                        }
                        downtownInfo = DowntownInfo(
                            downtownId = nativeDowntownShareParams.downtownId,
                            downtownName = nativeDowntownShareParams.downtownName,
                            downtownDesc = nativeDowntownShareParams.downtownDesc,
                            downtownCover = cover
                        )
                        roomCode = nativeDowntownShareParams.roomCode
                    }
                    // The publisher gets a RoomServerInfo with only downtownInfo and roomCode set,
                    // which marks this as a downtown share.
                    PublishStatusLandActivity.launch(context, roomInfo)
                }

                override fun onClickMore() {
                    //room-phone_original 分享成功
                    MobUtils.shareReport(from, "phone_original")
                    // "More" shares the same link as "copy link", but through the system sheet,
                    // after shortening.
                    shareH5UrlBySystem(context, h5Url)
                }
            })
        } else {
            val h5Url =
                "https://share.example/h5-share/index.html?fromUid=${MMKVUtils.getCustomLocalUid()}&contentId=${nativeShareParams.mapId}&roomCode=${nativeShareParams.roomCode}&isDebug=$h5IsDebug"
            ShareRoomDialog.show(context, object : ShareRoomDialog.ShareCallback {
                override fun onCopyRoomCode() {
                    //room-server-code 分享成功
                    MobUtils.shareReport(from, "server_code")
                    ShareManager.copyRoomCode(nativeShareParams.roomCode)
                }

                override fun onMessageFriends() {
                    //room-im 分享成功
                    MobUtils.shareReport(from, "im")
                    // "room" here, against "downtownRoom" above, tells the chat screen which
                    // parameter shape the JSON holds.
                    ShareToChatActivity.launch(context, "room", GsonUtils.toJson(nativeShareParams))
                }

                override fun onCopyLink() {
                    //room-link 分享成功
                    MobUtils.shareReport(from, "link")
                    ShareManager.copyH5Url(h5Url)
                }

                override fun onShareToFeed() {
                    val roomInfo = RoomServerInfo().apply {
                        // The map branch fills ugcInfo instead of downtownInfo and uses the map
                        // cover unchanged, with no prefix rule.
                        ugcInfo = UgcInfo(
                            ugcId = nativeShareParams.mapId,
                            ugcName = nativeShareParams.mapName,
                            ugcDesc = nativeShareParams.mapDesc,
                            ugcCover = nativeShareParams.mapCover,
                        )
                        roomCode = nativeShareParams.roomCode
                    }
                    PublishStatusLandActivity.launch(context, roomInfo)
                }

                override fun onClickMore() {
                    //room-phone_original 分享成功
                    MobUtils.shareReport(from, "phone_original")
                    shareH5UrlBySystem(context, h5Url)
                }
            })
        }
    }
}
