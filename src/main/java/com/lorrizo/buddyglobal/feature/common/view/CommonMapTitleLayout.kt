/*
 * Shows a content item's title and its expandable description, with tappable @-mentions, hashtags,
 * topics and group links, plus a button that translates both texts into the device language.
 * setMapData builds a mutable CommonMapTitleData that every click handler and the translation
 * observer share, then draws it and wires those handlers. A tap sends a translate request to an
 * activity-scoped GoogleTranslateViewModel, and the LiveData observer writes the result back into
 * that same data object. The state moves SEE_TRANSLATION → TRANSLATING → SEE_ORIGINAL →
 * SEE_TRANSLATION, and refillContent redraws the view after each move.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrizo.baseui.customview.expand.ExpandableStatusFix
import com.lorrizo.baseui.customview.expand.StatusType
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.DcInfo
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.databinding.CommonMapTitleLayoutBinding
import com.lorrizo.buddyglobal.feature.common.data.CommonMapTitleData
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.im.view.GroupMemberListDetailActivity
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo
import com.lorrizo.buddyglobal.feature.topic.data.HashTagJumpType
import com.lorrizo.buddyglobal.feature.topic.data.LinkDataWrapper
import com.lorrizo.buddyglobal.feature.topic.view.PostTopicActivity
import com.lorrizo.buddyglobal.feature.topic.view.TopicDetailActivity
import com.lorrizo.buddyglobal.feature.translation.data.MultiTranslateResult
import com.lorrizo.buddyglobal.feature.translation.data.TranslateResultCode
import com.lorrizo.buddyglobal.feature.translation.util.TranslationUtils
import com.lorrizo.buddyglobal.feature.translation.viewmodel.GoogleTranslateViewModel
import com.lorrizo.buddyglobal.utils.setContentWithLink

class CommonMapTitleLayout : ConstraintLayout {

    /**
     * Fetched again on each setMapData from the activity's ViewModelProvider, so every caller that
     * asks that activity for this class gets the same instance and the same result LiveData.
     */
    private var googleTranslateViewModel: GoogleTranslateViewModel? = null
    /**
     * Kept so the next setMapData can detach it before it registers a new observer.
     */
    private var translateObserver: Observer<Any?>? = null
    /**
     * Both constructors assign it by inflating with attachToParent true, so the layout root is
     * added as a child of this view.
     */
    private var bindingHeaderView: CommonMapTitleLayoutBinding

    constructor(context: Context) : super(context) {
        bindingHeaderView = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.common_map_title_layout, this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bindingHeaderView = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.common_map_title_layout, this, true
        )
    }

    fun setMapData(
        title: String,
        desc: String,
        hashTags: List<DIYMapDetail.HashTag>?,
        atInfos: List<DIYMapDetail.AtData>?,
        groupServers: List<DIYMapDetail.GroupServer>?,
        titleLanguage: String,
        descLanguage: String,
        dataType: DataType,
        activity: AppCompatActivity,
        dcInfo: DcInfo? = null
    ) {
        // Every listener and the observer below capture this one instance, and they read and
        // mutate its texts and translateType as the shared translation state.
        val data = CommonMapTitleData(title, desc, hashTags, atInfos, groupServers, titleLanguage, descLanguage)
        // 翻译
        translateObserver?.let { googleTranslateViewModel?.translateMultiResultLiveData?.removeObserver(it) }
        googleTranslateViewModel = ViewModelProvider(activity).get(GoogleTranslateViewModel::class.java)

        bindingHeaderView.mapName.setText(data.title)

        val atList = LinkDataWrapper.createAtList(data.atInfos)
        val groupList = LinkDataWrapper.createGroupList(data.groupServers)
        val hashtagList = LinkDataWrapper.createHashtagList(data.hashTags)
        // Each call binds a fresh holder whose expand status starts as null.
        bindingHeaderView.description.bind(object :
            ExpandableStatusFix {
            private var expandStatus: StatusType? = null

            override fun setStatus(status: StatusType?) {
                expandStatus = status
            }

            override fun getStatus(): StatusType? = expandStatus
        })


        bindingHeaderView.description.setContentWithLink(
            data.desc,
            atList,
            hashtagList,
            groupList
        )

        bindingHeaderView.description.setAtInfoClickListener {
            activity.toUserPage(it)
        }

        bindingHeaderView.description.setTopicClickListener { topicName ->
            val jumpType = getHashTagJumpType(dataType)
            if (jumpType == HashTagJumpType.POST) {
                PostTopicActivity.launch(activity, topicName)
            } else {
                TopicDetailActivity.toTopicDetail(activity, topicName, jumpType)
            }
        }

        bindingHeaderView.description.setGroupListenerListener {
            // The tapped group id is used both as the TeamInfo's teamId and as a separate launch
            // argument.
            val team = TeamInfo().apply {
                this.teamId = it
            }
            GroupMemberListDetailActivity.launch(context, team, it)
        }

        // 翻译
        bindingHeaderView.tclStatusTranslation.setOnClickListener {
            // Only SEE_TRANSLATION and SEE_ORIGINAL act, so a tap while TRANSLATING does nothing
            // and no duplicate request goes out.
            if (data.translateType == TranslationType.SEE_TRANSLATION) {
                val waitTranslateTitle = data.title ?: ""
                val waitTranslateDesc = data.desc ?: ""
                // Set before refillContent so the status view shows the pending state and the
                // observer accepts the next result.
                data.translateType = TranslationType.TRANSLATING
                val translateAtInfos = data.atInfos
                val translateHashTags = data.hashTags
                // The description view's own topic list is passed with the mentions, hashtags and
                // groups, so addNotTranslateSpan can mark those tokens to stay untranslated.
                val translateTopicNames = bindingHeaderView.description.getSelfList()
                val translateGroupServers = data.groupServers
                refillContent(data)
                // Sends [title, marked description] in that order, and the observer reads index 0
                // as the title and index 1 as the description. The target is the device language,
                // and titleLanguage is the source for both texts.
                googleTranslateViewModel?.translateMultiText(
                    arrayListOf(
                        waitTranslateTitle, TranslationUtils.addNotTranslateSpan(
                            waitTranslateDesc, translateAtInfos, translateHashTags, translateTopicNames, translateGroupServers
                        )
                    ),
                    LanguageUtils.getLanguageCode(), data.titleLanguage
                )
            } else if (data.translateType == TranslationType.SEE_ORIGINAL) {
                // Restores the stashed originals and drops the translation, so viewing it again
                // sends a new request.
                data.title = data.originalTranslateMapName ?: ""
                data.desc = data.originalTranslateMapDesc ?: ""
                data.translateType = TranslationType.SEE_TRANSLATION
                refillContent(data)
            }
        }

        val languageCode = LanguageUtils.getLanguageCode()
        // Hidden only when both languages equal the device language. For example, title "en",
        // description "fr" and device "en" leave it visible.
        bindingHeaderView.tclStatusTranslation.visibility = if (data.titleLanguage == languageCode && data.descLanguage == languageCode) View.GONE else View.VISIBLE

        // The observer is bound to the activity lifecycle; the previous one is removed on each
        // setMapData call, and results are only applied while a translation is pending.
        val observer = Observer<Any?> {
            if (data.translateType != TranslationType.TRANSLATING) return@Observer
            val translateResult = it as MultiTranslateResult
            translateResult.translatedText?.let { translatedList ->
                if (translatedList.isNotEmpty()) {
                    if (translateResult.code == TranslateResultCode.SUCCESS.resultCode) {
                        val translatedTitle = translatedList[0]
                        val translatedDesc = translatedList[1]
                        // The originals are stashed before they are overwritten so the
                        // SEE_ORIGINAL branch can restore them.
                        data.originalTranslateMapName = data.title
                        data.originalTranslateMapDesc = data.desc ?: ""
                        data.title = translatedTitle
                        // Strips the markers that addNotTranslateSpan added before sending.
                        data.desc = TranslationUtils.removeNotTranslateSpan(translatedDesc)
                        data.translateType = TranslationType.SEE_ORIGINAL
                        refillContent(data)
                    } else {
                        // A non-success code returns the state to SEE_TRANSLATION so another tap
                        // can retry.
                        data.translateType = TranslationType.SEE_TRANSLATION
                        refillContent(data)
                    }
                }
            }
        }
        translateObserver = observer
        googleTranslateViewModel?.translateMultiResultLiveData?.observe(activity, observer)
    }

    /**
     * Rebuilds the link lists from the stored mentions, groups and hashtags, whether the
     * description currently shows the original or the translated text.
     */
    fun refillContent(commonMapTitleData: CommonMapTitleData) {
        bindingHeaderView.mapName.setText(commonMapTitleData.title)
        val atList = LinkDataWrapper.createAtList(commonMapTitleData.atInfos)
        val groupList = LinkDataWrapper.createGroupList(commonMapTitleData.groupServers)
        val hashtagList = LinkDataWrapper.createHashtagList(commonMapTitleData.hashTags)
        bindingHeaderView.description.setContentWithLink(
            commonMapTitleData.desc,
            atList,
            hashtagList,
            groupList
        )

        // Updates the translate button to match the current translateType.
        bindingHeaderView.tclStatusTranslation.setTranslationStatus(commonMapTitleData.translateType)
    }

    companion object {
        /**
         * Maps each listed DataType to the HashTagJumpType of the same name. Any other value falls
         * back to Map.
         */
        internal fun getHashTagJumpType(dataType: DataType) = when (dataType) {
            DataType.Map -> HashTagJumpType.Map
            DataType.Prop -> HashTagJumpType.Prop
            DataType.Clothes -> HashTagJumpType.Clothes
            DataType.MySpace -> HashTagJumpType.MySpace
            DataType.POST -> HashTagJumpType.POST
            DataType.COLLECTION -> HashTagJumpType.COLLECTION
            DataType.Npc -> HashTagJumpType.Npc
            DataType.DIGITAL_COLLECTIBLES -> HashTagJumpType.DIGITAL_COLLECTIBLES
            else -> HashTagJumpType.Map
        }
    }
}
