/*
 * Holds one page of a UGC comment list: top-level comments as Interaction, replies as
 * SubInteraction, plus paging fields (cookie, isEnd, total) and messages. Interaction extends the
 * adapter library's AbstractExpandableItem so a comment can hold its replies as expandable
 * children. Both classes report their own type field as the item type, so one multi-type adapter
 * can pick a layout for each row.
 */
package com.lorrizo.buddyglobal.feature.props.data

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

/**
 * 用于 ugc 评论列表. type 区分 Item
 */
data class UgcCommentListResponse(
  var cookie: String = "",
  var isEnd: Int = 0,
  var total: String = "",
  var comments: List<Interaction>? = null,
  var replyComments: List<SubInteraction>? = null,
  var interactionInfo: Interaction,
  var forceMsg: String = "",
  var whiteUserLevel: Int = 0,
  var msg: String = "",
) {
  /**
   * Top-level comment. As a data class, its equals and hashCode use only constructor fields, not
   * the children or expanded state kept by the base class.
   */
  data class Interaction(
    var commentId: String = "",
    var content: String = "",
    var replyCount: Long = 0,
    var likeCount: Long = 0,
    var hasLike: Int = 0, //  1 点过赞 0 未点过赞
    var userInfo: UserInfo? = null,
    var atInfos: List<DIYMapDetail.AtData>? = null,
    var replyUserInfo: UserInfo? = null,
    var timeStamp: Long = 0,

    // 用于区分列表 Item 类型
    var type: Int = 0,

    // 是否高亮
    var isHighLight: Boolean = false,

    // 1 代表置顶
    var isPin: Int = 0,
    var originText: String = "",
    var contentLanguage: String = "",
    var translateType: TranslationType = TranslationType.SEE_TRANSLATION

  ) : AbstractExpandableItem<SubInteraction>(), MultiItemEntity {

    override fun getItemType(): Int = type

    /**
     * Level 0 marks this as a root of the expand tree.
     */
    override fun getLevel(): Int = 0

  }

  /**
   * Reply row. Because parent is a constructor property, equals, hashCode and toString also take
   * in the linked Interaction.
   */
  data class SubInteraction(
    var commentId: String = "",
    var content: String = "",
    var secCommentNum: Int = 0,
    var likeCount: Long = 0,
    var hasLike: Int = 0, // 1 点过赞 0 未点过赞

    var userInfo: UserInfo? = null,
    var atInfos: List<DIYMapDetail.AtData>? = null,
    var replyUserInfo: UserInfo? = null,
    var timeStamp: Long = 0,
    // 用于区分列表 Item 类型
    var type: Int = 0,
    // 用于标记二级回复的最后一条
    var isSubLast: Boolean = false,
    // 用于标记列表的最后一条
    var isListLast: Boolean = false,
    var parent: Interaction? = null,
    // 是否高亮
    var isHighLight: Boolean = false,
    var originText: String = "",
    var contentLanguage: String = "",
    var translateType: TranslationType = TranslationType.SEE_TRANSLATION

  ) : MultiItemEntity {
    /**
     * The item type is whatever the caller stored in type, not a fixed value.
     */
    override fun getItemType(): Int = type

  }

}
