/*
 * Bundles one translated text and its detected source language with a code and optional context.
 * The context is a comment interaction, a sub-interaction or a feed item, plus the comment type
 * and the content type.
 */
package com.lorrizo.buddyglobal.feature.translation.data

import com.lorrizo.buddyglobal.feature.feed.data.FeedInfo
import com.lorrizo.buddyglobal.feature.props.data.UgcCommentListResponse
import com.lorrizo.buddyglobal.feature.team.data.TeamTranslateContentType

/**
 * Every property is mutable and has a default, so an empty instance reports code 0 and the
 * DESCRIPTION content type.
 */
data class TranslateResult(
    var code: Int = 0,
    var translatedText: String = "",
    var detectedSourceLanguage: String = "",
    var interactionInfo: UgcCommentListResponse.Interaction? = null,
    var subInteractionInfo: UgcCommentListResponse.SubInteraction? = null,
    var feedInfo: FeedInfo? = null,
    var commentType: Int = 0,                               //评论类型
    var translateContentType: TeamTranslateContentType = TeamTranslateContentType.DESCRIPTION, //查看更多类型，默认为简介
)
