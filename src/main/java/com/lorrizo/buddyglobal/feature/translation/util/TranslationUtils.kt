/*
 * Wraps mentions, hashtags, links, group-server names and channel names in markup that marks them
 * as not to be translated, and removes that markup afterwards. addNotTranslateSpan applies each
 * list in a fixed order to one accumulating string. It swaps spaces inside protected text for the
 * **[SPACE] token and newlines for <br>; removeNotTranslateSpan strips the tags and maps both
 * back.
 */
package com.lorrizo.buddyglobal.feature.translation.util

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail.AtData
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail.Channel
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail.GroupServer
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail.HashTag

object TranslationUtils {

    /**
     * 添加不翻译标签
     */
    fun addNotTranslateSpan(
        content: String, atInfos: List<AtData>? = null, hashtags: List<HashTag>? = null,
        urls: List<String>? = null,
        groupServers: List<GroupServer>? = null,
        channels: List<Channel>? = null,
        urlsWithoutSpace: List<String>? = null,
        ): String {
        var finalText: String = content
        atInfos?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    val oldContent = "@${it.atName} "
                    // The trailing space moves inside the span as a token, e.g. "@Ann hi" becomes
                    // <span translate="no">@Ann**[SPACE]</span>hi; a mention at the very end with
                    // no following space is not matched.
                    val newContent = "<span translate=\"no\">@${it.atName}**[SPACE]</span>"
                    finalText = finalText.replace(oldContent,newContent)
                }
            }
        }
        hashtags?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    val oldContent = "#${it.hashtagName} "
                    val newContent = "<span translate=\"no\">#${it.hashtagName}**[SPACE]</span>"
                    finalText = finalText.replace(oldContent,newContent)
                }
            }
        }
        urls?.let {
            if (it.isNotEmpty()) {
                it.forEach { data ->
                    val oldContent = data.trim() + " "
                    val newContent = "<a translate=\"no\">${data}**[SPACE]</a>"
                    finalText = finalText.replace(oldContent,newContent)
                }
            }
        }
        urlsWithoutSpace?.let {
            if (it.isNotEmpty()) {
                it.forEach { data ->
                    val oldContent = data.trim()
                    val newContent = "<a translate=\"no\">${data}**[SPACE]</a>"
                    finalText = finalText.replace(oldContent,newContent)
                }
            }
        }
        groupServers?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    val oldContent = " - ${it.chatName} - "
                    val newContent = "<span translate=\"no\">**[SPACE]-**[SPACE]${it.chatName}**[SPACE]-**[SPACE]</span>"
                    finalText = finalText.replace(oldContent,newContent)
                }
            }
        }
        channels?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    val oldContent = it.channelName
                    val newContent = it.channelName.replace(" ","**[SPACE]")
                    // Spaces in the name become tokens first, then that form is wrapped with a
                    // token on each side, e.g. "my room" becomes <span
                    // translate="no">**[SPACE]my**[SPACE]room**[SPACE]</span>.
                    finalText = finalText.replace(oldContent,newContent).replace(newContent,"<span translate=\"no\">**[SPACE]${newContent}**[SPACE]</span>")
                }
            }
        }
        // Newlines become <br> only after all wrapping; removeNotTranslateSpan maps them back.
        return finalText.replace("\n","<br>")
    }

    /**
     * 移除不翻译标签
     */
    fun removeNotTranslateSpan(content: String): String {
        // Every </span> and </a> is removed, including any not added by addNotTranslateSpan, and
        // each token becomes one space.
        return content.replace("<span translate=\"no\">","")
            .replace("</span>","")
            .replace("<a translate=\"no\">","")
            .replace("</a>","")
            .replace("**[SPACE]"," ")
            .replace("<br>","\n")
    }
}
