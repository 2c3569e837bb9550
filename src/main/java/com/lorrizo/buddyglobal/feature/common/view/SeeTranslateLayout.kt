/*
 * Keeps a set of text views switchable between their original contents and a translation.
 * setUpData stores the views and originals, decides visibility, gets the translate view model and
 * draws the originals; refillContent writes shownContents into the views and the current state
 * into the status button. A tap moves SEE_TRANSLATION to TRANSLATING and sends all texts in one
 * request. The observer then stores translated copies and moves to SEE_ORIGINAL, or returns to
 * SEE_TRANSLATION on failure; a tap in SEE_ORIGINAL restores the originals. The view model lives
 * in this view's own store, is made on setUpData or attach, and is cleared on detach.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.databinding.LayoutSeeTranslateBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.common.data.RichTextBean
import com.lorrizo.buddyglobal.feature.im.view.GroupMemberListDetailActivity
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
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

/**
 * "See translation" control for detail headers (kingdom, collection, prop pack): it owns the
 * texts of the given views and switches all of them between the original and the translation.
 * Views are filled in list order from the RichTextBean list, so both lists must have the same
 * order and length; an ExpandableTextView gets its mentions, hashtags and groups as links.
 */
class SeeTranslateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Attached to this layout, so the status button is a child of this view.
     */
    private val binding: LayoutSeeTranslateBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_see_translate, this, true
    )

    /**
     * Empty until setUpData, so before it refillContent draws nothing and translate returns early.
     */
    private var textViews: List<TextView> = emptyList()
    private var originalContents: List<RichTextBean> = emptyList()
    /**
     * Either originalContents itself or translated copies of it; refillContent always draws from
     * this list.
     */
    private var shownContents: List<RichTextBean> = emptyList()
    private var sourceLanguage = ""
    private var dataType = DataType.NotDefine
    /**
     * Drives both the tap handling and the label that refillContent puts on the status button.
     */
    private var translationType = TranslationType.SEE_TRANSLATION

    /**
     * Kept in this view's own store, so results of other translate controls on the same screen never
     * reach this one.
     */
    private var googleTranslateViewModel: GoogleTranslateViewModel? = null

    /**
     * Clearing it on detach also clears the view model created in it.
     */
    private val viewModelStore = ViewModelStore()

    private val translateObserver = Observer<MultiTranslateResult> { result ->
        // Only a request sent by this control is waiting; anything else is ignored.
        if (translationType != TranslationType.TRANSLATING) return@Observer
        val translatedList = result.translatedText
        if (result.code == TranslateResultCode.SUCCESS.resultCode && !translatedList.isNullOrEmpty()) {
            // Example: two originals and one translated string give a translated first item and an
            // original second one. Extra translated strings are ignored, since the map runs over
            // the originals.
            shownContents = originalContents.mapIndexed { index, bean ->
                val translated = translatedList.getOrNull(index)
                // copy keeps the bean's mentions, hashtags and groups and replaces only the text,
                // after stripping the keep-untranslated markers added in translate.
                if (translated == null) bean else bean.copy(content = TranslationUtils.removeNotTranslateSpan(translated))
            }
            translationType = TranslationType.SEE_ORIGINAL
        } else {
            // A failed request goes back to SEE_TRANSLATION so the user can try again.
            translationType = TranslationType.SEE_TRANSLATION
        }
        // Runs on failure too, so the button leaves its translating state.
        refillContent()
    }

    init {
        binding.tclStatusTranslation.setOnClickListener {
            when (translationType) {
                TranslationType.SEE_TRANSLATION -> translate()
                TranslationType.SEE_ORIGINAL -> {
                    // The translation is discarded, so a later tap sends a new request.
                    shownContents = originalContents
                    translationType = TranslationType.SEE_TRANSLATION
                    refillContent()
                }
                // A tap while translating does nothing, so no second request starts.
                else -> {}
            }
        }
    }

    /**
     * @param nameLanguage language of the title
     * @param descLanguage language of the description
     * @param textViews the views to fill, in the same order as [contents]
     * @param subNameLanguage language of the sub title, when there is one
     */
    fun setUpData(
        nameLanguage: String,
        descLanguage: String,
        dataType: DataType,
        textViews: List<TextView>,
        contents: List<RichTextBean>,
        subNameLanguage: String = ""
    ) {
        // Every call resets the state, so a translation shown for earlier data is dropped.
        this.textViews = textViews
        this.originalContents = contents
        this.shownContents = contents
        this.dataType = dataType
        // Example: nameLanguage "" and descLanguage "fr" give "fr" as the source sent with the
        // request.
        this.sourceLanguage = nameLanguage.ifEmpty { descLanguage }
        this.translationType = TranslationType.SEE_TRANSLATION

        // Only ExpandableTextView gets link taps; other views get plain text in refillContent.
        textViews.forEach { view ->
            if (view is ExpandableTextView) {
                initLinkListeners(view)
            }
        }

        val languageCode = LanguageUtils.getLanguageCode()
        // Example: name "fr", description "en" and app code "en" show the control. An empty sub
        // name is left out, so it cannot keep the control visible.
        val languages = listOf(nameLanguage, descLanguage) + if (subNameLanguage.isNotEmpty()) listOf(subNameLanguage) else emptyList()
        // Hidden only when every text is already in the app language.
        visibility = if (languages.all { it == languageCode }) View.GONE else View.VISIBLE

        // Returns at once when the view model already exists, for example after attach.
        observeTranslateResult()
        refillContent()
    }

    private fun translate() {
        // Without a host activity there is no view model to ask, so the button stays as it is.
        val viewModel = googleTranslateViewModel ?: return
        if (originalContents.isEmpty()) return
        // Set before refillContent, so the button shows translating and further taps fall into the
        // empty branch.
        translationType = TranslationType.TRANSLATING
        val sources = originalContents.mapIndexed { index, bean ->
            // Profile links found in the rendered view stay untranslated, as in the map title layout.
            val selfLinks = (textViews.getOrNull(index) as? ExpandableTextView)?.getSelfList()
            TranslationUtils.addNotTranslateSpan(
                bean.content,
                atInfos = bean.atInfos,
                hashtags = bean.hashTags,
                urls = selfLinks,
                groupServers = bean.groupServers
            )
        }
        refillContent()
        // The target is the app language; the source is the one picked in setUpData.
        viewModel.translateMultiText(sources, LanguageUtils.getLanguageCode(), sourceLanguage)
    }

    private fun observeTranslateResult() {
        if (googleTranslateViewModel != null) return
        val activity = findActivity(context) ?: return
        // The activity's default factory builds the model; the key names this instance, and the
        // store belongs to this view alone.
        googleTranslateViewModel = ViewModelProvider(viewModelStore, activity.defaultViewModelProviderFactory)[
            "${javaClass.name}:${System.identityHashCode(this)}", GoogleTranslateViewModel::class.java
        ]
        // The activity is the lifecycle owner, so the observer outlives detach unless it is
        // removed there.
        googleTranslateViewModel?.translateMultiResultLiveData?.observe(activity, translateObserver)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeTranslateResult()
    }

    override fun onDetachedFromWindow() {
        googleTranslateViewModel?.translateMultiResultLiveData?.removeObserver(translateObserver)
        googleTranslateViewModel = null
        // Clearing the store ends the view model; the next attach or setUpData builds a new one.
        viewModelStore.clear()
        // A request still running is dropped with the store; the button can start it again.
        if (translationType == TranslationType.TRANSLATING) {
            translationType = TranslationType.SEE_TRANSLATION
            refillContent()
        }
        super.onDetachedFromWindow()
    }

    private fun refillContent() {
        // Example: three views and two beans leave the third view's text untouched; beans beyond
        // the views are never drawn.
        textViews.forEachIndexed { index, view ->
            val bean = shownContents.getOrNull(index) ?: return@forEachIndexed
            if (view is ExpandableTextView) {
                view.setContentWithLink(
                    bean.content,
                    LinkDataWrapper.createAtList(bean.atInfos),
                    LinkDataWrapper.createHashtagList(bean.hashTags),
                    LinkDataWrapper.createGroupList(bean.groupServers),
                    LinkDataWrapper.createSpecialDcCfgList(bean.specialDcCfgs)
                )
            } else {
                view.text = bean.content
            }
        }
        binding.tclStatusTranslation.setTranslationStatus(translationType)
    }

    private fun initLinkListeners(view: ExpandableTextView) {
        view.setAtInfoClickListener { uid: String ->
            PersonalPublicActivity.launch(context, uid)
        }
        view.setTopicClickListener { topicName: String ->
            val jumpType = CommonMapTitleLayout.getHashTagJumpType(dataType)
            if (jumpType == HashTagJumpType.POST) {
                PostTopicActivity.launch(context, topicName)
            } else {
                TopicDetailActivity.toTopicDetail(context, topicName, jumpType)
            }
        }
        view.setGroupListenerListener { teamId: String ->
            val team = TeamInfo().apply {
                this.teamId = teamId
            }
            GroupMemberListDetailActivity.launch(context, team, teamId)
        }
    }

    /**
     * Walks down the ContextWrapper chain, so a themed wrapper around the activity still finds it.
     * A context that is neither returns null, and then no view model is made.
     */
    private fun findActivity(context: Context): FragmentActivity? {
        var current: Context? = context
        while (current != null) {
            if (current is FragmentActivity) return current
            current = (current as? ContextWrapper)?.baseContext
        }
        return null
    }
}
