/*
 * Builds the list preview of one chat message as a CustomMessageData: preview text, an optional
 * image URL or drawable, and flags for how the image container is drawn. The message's JSON extra
 * is parsed first, whatever its type. The content class then picks a branch. Custom messages are
 * split again by customType: each parses its JSON payload into that type's share data class and
 * fills a localized label with the payload's title or name. Video details come from the message's
 * expansion map, not the payload. The adapter supplies the context for strings and computes some
 * cover URLs.
 */
package com.lorrizo.buddyglobal.feature.im.view

import com.lorrizo.baseutil.utils.BudGsonUtils
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.im.data.ChatCustomType
import com.lorrizo.buddyglobal.feature.im.data.ChatVideoMetaData
import com.lorrizo.buddyglobal.feature.im.data.CustomMessage
import com.lorrizo.buddyglobal.feature.im.data.CustomMessageData
import com.lorrizo.buddyglobal.feature.im.data.RongyunExtra
import com.lorrizo.buddyglobal.feature.im.data.RoomCardData
import com.lorrizo.buddyglobal.feature.im.data.ShareCollectionData
import com.lorrizo.buddyglobal.feature.im.data.ShareDowntownData
import com.lorrizo.buddyglobal.feature.im.data.ShareMapData
import com.lorrizo.buddyglobal.feature.im.data.SharePropData
import com.lorrizo.buddyglobal.feature.im.data.SharePropPackData
import com.lorrizo.buddyglobal.feature.im.data.ShareTeamData
import com.lorrizo.buddyglobal.feature.im.data.ShareUserData

import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.ReferenceMessage
import io.rong.message.TextMessage

import kotlinx.coroutines.CoroutineScope

/**
 * Holds the message to convert and the adapter that provides context, localized strings and cover
 * lookups.
 */
internal class MessageListRecyclerViewAdapterGetCustomMessageDataClosure2(
    private val message: Message?,
    private val adapter: MessageListRecyclerViewAdapter,
) : suspend (CoroutineScope) -> CustomMessageData {

    override suspend fun invoke(scope: CoroutineScope): CustomMessageData {
        // Starts from defaults; any branch that does not match or whose parse yields null leaves
        // its fields at these defaults.
        val customMessageData = CustomMessageData()
        // Parsed for every content type before the switch below; a null extra or a null parse
        // result leaves rongYunExtra at its default.
        message?.content?.extra?.let {
            BudGsonUtils.fromJson(it, RongyunExtra::class.java)?.let {
                customMessageData.rongYunExtra = it
            }
        }
        // A null message or null content skips every branch, so the default summary is returned.
        message?.content?.let {
            when (it) {
                is TextMessage -> {
                    customMessageData.content = it.content
                }

                is ImageMessage -> {
                    // The remote URI is preferred over the media URL, and an empty string is used
                    // when both are null; the text is the localized photo label whether or not a
                    // URL exists.
                    customMessageData.imageUrl = (it.remoteUri ?: it.mediaUrl)?.toString() ?: ""
                    customMessageData.content =
                        LocalizationHotfixManager.getAppString(adapter.mContext, R.string.a_photo_tag)
                    customMessageData.isShowImageContainer = true
                    customMessageData.isShowCover = true
                }

                is CustomMessage -> {
                    val customType = it.customType
                    // An empty payload skips every share type below, but the video check after
                    // this block still runs because video details are read from the expansion map,
                    // not the payload.
                    if (it.data.isNotEmpty()) {
                        when (customType) {
                            ChatCustomType.PERSONAL.type -> {
                                // Profile shares use the avatar style instead of a cover, and the
                                // label template receives the user name.
                                BudGsonUtils.fromJson(it.data, ShareUserData::class.java)?.let {
                                    customMessageData.imageUrl = it.url
                                    customMessageData.content = String.format(
                                        LocalizationHotfixManager.getAppString(
                                            adapter.mContext,
                                            R.string.a_profile_tag
                                        ),
                                        it.userName
                                    )
                                    customMessageData.isShowImageContainer = true
                                    customMessageData.isShowAvatar = true
                                }
                            }

                            // Map and space shares parse the same payload class and use its url as
                            // the image; only the label template differs, picked by the inner
                            // when.
                            ChatCustomType.MAP.type, ChatCustomType.SPACE.type -> {
                                BudGsonUtils.fromJson(it.data, ShareMapData::class.java)?.let {
                                    customMessageData.imageUrl = it.url
                                    when (customType) {
                                        ChatCustomType.MAP.type -> {
                                            customMessageData.content = String.format(
                                                LocalizationHotfixManager.getAppString(
                                                    adapter.mContext,
                                                    R.string.a_experience_tag
                                                ),
                                                it.title
                                            )
                                        }

                                        ChatCustomType.SPACE.type -> {
                                            customMessageData.content = String.format(
                                                LocalizationHotfixManager.getAppString(
                                                    adapter.mContext,
                                                    R.string.a_space_tag
                                                ),
                                                it.title
                                            )
                                        }
                                    }
                                    customMessageData.isShowImageContainer = true
                                    customMessageData.isShowCover = true
                                }
                            }

                            // Team shares label the group by groupTitle and use the plain cover
                            // style.
                            ChatCustomType.TEAM.type -> {
                                BudGsonUtils.fromJson(it.data, ShareTeamData::class.java)?.let {
                                    customMessageData.imageUrl = it.url
                                    customMessageData.content = String.format(
                                        LocalizationHotfixManager.getAppString(
                                            adapter.mContext,
                                            R.string.a_group_server_tag
                                        ),
                                        it.groupTitle
                                    )
                                    customMessageData.isShowImageContainer = true
                                    customMessageData.isShowCover = true
                                }
                            }

                            // Prop, clothing, material and NPC shares all parse SharePropData and
                            // use the bordered cover; the inner when only picks each type's label
                            // template.
                            ChatCustomType.PROP.type, ChatCustomType.Cloth.type, ChatCustomType.MATERIAL.type, ChatCustomType.NPC.type -> {
                                BudGsonUtils.fromJson(it.data, SharePropData::class.java)?.let {
                                    customMessageData.imageUrl = it.url
                                    when (customType) {
                                        ChatCustomType.PROP.type -> {
                                            customMessageData.content = String.format(
                                                LocalizationHotfixManager.getAppString(
                                                    adapter.mContext,
                                                    R.string.a_prop_tag
                                                ),
                                                it.title
                                            )
                                        }

                                        ChatCustomType.NPC.type -> {
                                            customMessageData.content = String.format(
                                                LocalizationHotfixManager.getAppString(
                                                    adapter.mContext,
                                                    R.string.a_ai_npc_tag
                                                ),
                                                it.title
                                            )
                                        }

                                        ChatCustomType.Cloth.type -> {
                                            customMessageData.content = String.format(
                                                LocalizationHotfixManager.getAppString(
                                                    adapter.mContext,
                                                    R.string.a_clothing_tag
                                                ),
                                                it.title
                                            )
                                        }

                                        ChatCustomType.MATERIAL.type -> {
                                            customMessageData.content = String.format(
                                                LocalizationHotfixManager.getAppString(
                                                    adapter.mContext,
                                                    R.string.a_material_tag
                                                ),
                                                it.title
                                            )
                                        }
                                    }
                                    customMessageData.isShowImageContainer = true
                                    customMessageData.isShowBorderCover = true
                                }
                            }

                            // Both room card kinds take their image from roomPic and their label
                            // from roomTitle.
                            ChatCustomType.ROOM_CARD.type, ChatCustomType.DOWNTOWN_ROOM_CARD.type -> {
                                BudGsonUtils.fromJson(it.data, RoomCardData::class.java)?.let {
                                    customMessageData.imageUrl = it.roomPic
                                    customMessageData.content = String.format(
                                        LocalizationHotfixManager.getAppString(
                                            adapter.mContext,
                                            R.string.a_server_tag
                                        ),
                                        it.roomTitle
                                    )
                                    customMessageData.isShowImageContainer = true
                                    customMessageData.isShowCover = true
                                }
                            }

                            ChatCustomType.Collection.type -> {
                                BudGsonUtils.fromJson(it.data, ShareCollectionData::class.java)?.let {
                                    // Image priority is coverUrl, then url, then the bundled
                                    // collection drawable. For example, an empty coverUrl with a
                                    // non-empty url shows the url; if both are empty,
                                    // imageResourceId is set and imageUrl keeps its default.
                                    when {
                                        it.coverUrl.isNotEmpty() -> customMessageData.imageUrl = it.coverUrl
                                        it.url.isNotEmpty() -> customMessageData.imageUrl = it.url
                                        else -> customMessageData.imageResourceId = R.drawable.ic_collection_32
                                    }
                                    customMessageData.content = String.format(
                                        LocalizationHotfixManager.getAppString(
                                            adapter.mContext,
                                            R.string.a_collection_tag
                                        ),
                                        it.title
                                    )
                                    customMessageData.isShowImageContainer = true
                                    customMessageData.isShowBorderCover = true
                                }
                            }

                            ChatCustomType.PROP_PACK.type -> {
                                BudGsonUtils.fromJson(it.data, SharePropPackData::class.java)?.let {
                                    // With no url, a prop pack falls back to the same bundled
                                    // collection drawable used for collections.
                                    when {
                                        it.url.isNotEmpty() -> customMessageData.imageUrl = it.url
                                        else -> customMessageData.imageResourceId = R.drawable.ic_collection_32
                                    }
                                    customMessageData.content = String.format(
                                        LocalizationHotfixManager.getAppString(
                                            adapter.mContext,
                                            R.string.a_prop_pack_tag
                                        ),
                                        it.title
                                    )
                                    customMessageData.isShowImageContainer = true
                                    customMessageData.isShowBorderCover = true
                                }
                            }

                            ChatCustomType.DC.type -> {
                                // Digital collectibles reuse the map payload class but use the
                                // bordered cover and their own label.
                                BudGsonUtils.fromJson(it.data, ShareMapData::class.java)?.let {
                                    customMessageData.imageUrl = it.url
                                    customMessageData.content = String.format(
                                        LocalizationHotfixManager.getAppString(
                                            adapter.mContext,
                                            R.string.a_digital_collectible_tag
                                        ),
                                        it.title
                                    )
                                    customMessageData.isShowImageContainer = true
                                    customMessageData.isShowBorderCover = true
                                }
                            }

                            ChatCustomType.DOWNTOWN.type -> {
                                BudGsonUtils.fromJson(it.data, ShareDowntownData::class.java)?.let {
                                    // The adapter derives the cover from the whole downtown
                                    // payload; the label reuses the experience template used for
                                    // map shares, filled with downtownName.
                                    customMessageData.imageUrl = adapter.getDownTownCover(it)
                                    customMessageData.content = String.format(
                                        LocalizationHotfixManager.getAppString(
                                            adapter.mContext,
                                            R.string.a_experience_tag
                                        ),
                                        it.downtownName
                                    )
                                    customMessageData.isShowImageContainer = true
                                    customMessageData.isShowCover = true
                                }
                            }
                        }
                    }

                    // Checked outside the payload branch, so a video message is summarized even
                    // when its data string is empty.
                    if (customType == ChatCustomType.VIDEO.type) {
                        // Metadata is read from the expansion under the videoMetaData key; if the
                        // expansion, the key or the parsed value is null, nothing is set and the
                        // content stays at its default.
                        val videoData = message.expansion?.let {
                            it["videoMetaData"]?.let {
                                BudGsonUtils.fromJson(it, ChatVideoMetaData::class.java)
                            }
                        }
                        videoData?.let {
                            // Illegal videos get the warning text and no image URL; legal ones get
                            // a cover from the adapter and the video label.
                            customMessageData.isIllegal = videoData.isIllegalVideo()
                            if (videoData.isIllegalVideo()) {
                                customMessageData.content =
                                    LocalizationHotfixManager.getAppString(
                                        adapter.mContext,
                                        R.string.a_video_illegal_text
                                    )
                            } else {
                                customMessageData.imageUrl =
                                    adapter.getVideoCover(videoData, message)
                                customMessageData.content =
                                    LocalizationHotfixManager.getAppString(
                                        adapter.mContext,
                                        R.string.a_video_message
                                    )
                            }

                            // Both flags follow the legality result: an illegal video hides the
                            // image container and cover, and a legal one shows both.
                            customMessageData.isShowImageContainer = !customMessageData.isIllegal
                            customMessageData.isShowCover = !customMessageData.isIllegal
                        }

                    }
                }

                is ReferenceMessage -> {
                    // Reference messages are summarized by their editSendText value.
                    customMessageData.content = it.editSendText
                }

                else -> {
                    // Any other content class falls back to the localized unknown-message label.
                    customMessageData.content =
                        LocalizationHotfixManager.getAppString(adapter.mContext, R.string.a_unknown_message)
                }
            }
        }

        // Returned even when no branch matched, so callers always receive a non-null summary.
        return customMessageData
    }
}
