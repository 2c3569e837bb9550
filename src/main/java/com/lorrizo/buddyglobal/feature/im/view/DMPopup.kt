/*
 * Shows a bubble popup attached to a chat message with copy, delete, reply and translate actions.
 * onCreate styles the bubble and binds the layout, then initView shows only the actions allowed by
 * the constructor flags and wires their clicks. Delete and switching back to the original text are
 * sent out through LiveEventBus posts. Reply goes through the activity-scoped ChatViewModel, and
 * translation requests go through GoogleTranslateViewModel. The companion flag isShowing follows
 * onShow and onDismiss, and initAndStartAnimation keeps the bubble on screen before it animates.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lorrizo.baseui.customview.expand.ExpandableTextView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudStringUtil
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.LanguageUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.databinding.DmPopupBinding
import com.lorrizo.buddyglobal.feature.im.data.ChatType
import com.lorrizo.buddyglobal.feature.im.data.MessageItem
import com.lorrizo.buddyglobal.feature.im.viewmodel.ChatViewModel
import com.lorrizo.buddyglobal.feature.translation.util.TranslationUtils
import com.lorrizo.buddyglobal.feature.translation.viewmodel.GoogleTranslateViewModel
import io.rong.imlib.model.Message

/**
 * The context must be an AppCompatActivity, because both lazy view models cast it to one to build
 * their ViewModelProvider.
 */
class DMPopup(
    context: Context, private val msg : MessageItem,
    var text: String? = null,
    var canDelete: Boolean = false,
    var chatType:Int =ChatType.Single.type,
    var tvContent: ExpandableTextView? = null,
    var canReply: Boolean = false
): BubbleAttachPopupView(context) {
    companion object{
        /**
         * Lives in the companion, so every DMPopup instance shares this one flag; onShow sets it
         * true and onDismiss sets it false.
         */
        var isShowing = false
        /**
         * The smallest top edge the bubble may have, in pixels converted from 88 dp.
         */
        val STATUS_BAR_H = 88.getDp()
    }
    private lateinit var bind: DmPopupBinding
    private var canCopy = false
    /**
     * The view model is scoped to the activity, so the reply value set here reaches whatever else
     * in that activity observes the same ChatViewModel.
     */
    private val chatViewModel: ChatViewModel by lazy{ ViewModelProvider(context as AppCompatActivity)[ChatViewModel::class.java] }
    val googleTranslateViewModel: GoogleTranslateViewModel by lazy{ViewModelProvider(context as AppCompatActivity)[GoogleTranslateViewModel::class.java]}
    init {
        // Fixed once at construction, so giving text a new value later does not change whether the
        // copy item shows.
        canCopy = !text.isNullOrEmpty()
    }

    override fun onCreate() {
        super.onCreate()

        //气泡背景色
        bubbleBgColor = ColorUtils.getColor(R.color.color_272727)
        //气泡阴影色
        bubbleShadowColor = ColorUtils.getColor(R.color.color_80000000)
        //气泡阴影大小
        bubbleShadowSize = 0.getDp()
        //气泡箭头高度
        arrowHeight = 5.getDp()

        // Must run before initView, since every view initView touches comes from bind.
        bind = DmPopupBinding.bind(popupImplView);

        initView()
    }

    private fun initView(){
        ViewUtils.setVisibilityBud(bind.operationView.operationCL, canCopy || canDelete || canReply)
        ViewUtils.setVisibilityBud(bind.operationView.copyItem, canCopy)
        ViewUtils.setVisibilityBud(bind.operationView.deleteItem , canDelete)
        // Sets the translate item's label and visibility from the message's current translation
        // state.
        changeTranslate(msg.translationType)
        ViewUtils.setVisibilityBud(bind.operationView.cslReply, canReply)
        bind.operationView.copyItem.setOnCustomClickListener {
            //复制
            ClipboardUtils.copyText(text)
            BudToastUtils.showShort(context.getString(R.string.a_copied_successfully))
            dismiss()
        }
        bind.operationView.deleteItem.setOnCustomClickListener {
            if (canDelete){
                // The chat screen deletes the message locally and drops its row.
                LiveEventBus.get("DELETE_MESSAGE", MessageItem::class.java).post(msg)
            }
            dismiss()
        }
        bind.operationView.cslReply.setOnCustomClickListener {
            // Dismisses first, then hands msg to replyMessageLiveData by setting value directly on
            // the calling thread.
            dismiss()
            if (canReply){
                chatViewModel.replyMessageLiveData.value = msg
            }
        }
        bind.operationView.itemTranslate.setOnCustomClickListener {
            // Runs before dismiss, so the translation state is already updated when the popup
            // closes.
            transLate()
            dismiss()
        }
    }

    override fun initAndStartAnimation() {
        //按照包裹view的实际大小修改popup的x , y
        val contentView = popupContentView
        val rect = XPopupUtils.getViewRect(contentView)
        // Shifts the bubble horizontally by how far it spills over an edge. If rect.right is 1100
        // and the app width is 1080, translationX drops by 20; if rect.left is -15, it rises by
        // 15.
        if (rect.right > XPopupUtils.getAppWidth(contentView.context)) {
            contentView.translationX =
                contentView.translationX - (rect.right - XPopupUtils.getAppWidth(contentView.context))
        } else if (rect.left < 0) {
            contentView.translationX = contentView.translationX + (-rect.left)
        }
        // The rect is measured again after the horizontal shift. A top above STATUS_BAR_H replaces
        // translationY with STATUS_BAR_H rather than adding to it.
        if (XPopupUtils.getViewRect(contentView).top < STATUS_BAR_H) {
            contentView.translationY = STATUS_BAR_H.toFloat()
        }
        //高度
        val params = contentView.layoutParams
        // Forces wrap-content height and only reassigns layoutParams when the height actually
        // differs, which avoids an extra layout pass.
        if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            params.height =  ViewGroup.LayoutParams.WRAP_CONTENT
            contentView.layoutParams = params
        }
        //箭头位置
        bubbleContainer.setLookPosition((bubbleContainer.width / 2))
        bubbleContainer.invalidate()
        super.initAndStartAnimation()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dm_popup
    }

    override fun onShow() {
        super.onShow()
        isShowing = true
    }

    private fun changeTranslate(type: TranslationType){
        // The translate item appears only when tvContent was given and holds text. SEE_ORIGINAL
        // labels it as translate, and SEE_TRANSLATION labels it as original. Any other state, such
        // as TRANSLATING, leaves the label from the layout but still shows the item.
        if ((tvContent?.text?.isNotEmpty() == true)){
            if (type == TranslationType.SEE_ORIGINAL){
                bind.operationView.tvTranslate.text = BudStringUtil.getString(R.string.translate)
            } else if (type == TranslationType.SEE_TRANSLATION){
                bind.operationView.tvTranslate.text = BudStringUtil.getString(R.string.a_original)
            }
            bind.operationView.itemTranslate.visibility = View.VISIBLE
        } else {
            bind.operationView.itemTranslate.visibility = View.GONE
        }
    }


    override fun onDismiss() {
        super.onDismiss()
        isShowing = false
        // popupInfo.atView is the anchor view, which loses focus when the popup closes.
        popupInfo.atView?.clearFocus()
    }

    private fun transLate(){
        // When a translation is shown, the message goes back to its original text and its row is
        // bound again. Otherwise the message is marked TRANSLATING before the request is sent.
        if (msg.translationType == TranslationType.SEE_TRANSLATION){
            msg.translationType = TranslationType.SEE_ORIGINAL
            msg.message?.let { LiveEventBus.get("MESSAGE_EXPANSION_UPDATE", Message::class.java).post(it) }
        } else {
            msg.translationType = TranslationType.TRANSLATING
            // Each id list from tvContent is wrapped into DIYMapDetail entries and passed with the
            // content to TranslationUtils.addNotTranslateSpan. A null tvContent makes each list
            // null. The target language is the app language, and the source language falls back to
            // an empty string when the sender's userInfo or languageCode is missing.
            googleTranslateViewModel.translateText(
                TranslationUtils.addNotTranslateSpan(
                    msg.content,
                    tvContent?.atList?.map { DIYMapDetail.AtData(atId = it) },
                    tvContent?.topicList?.map{
                        DIYMapDetail.HashTag(hashtagId = it)
                    },
                    null,
                    tvContent?.groupServerList?.map{
                        DIYMapDetail.GroupServer(targetId = it)
                    },
                    tvContent?.channelList?.map{
                        DIYMapDetail.Channel(channelId = it)
                    },
                    tvContent?.selfList
                ),
                targetLanguageCode = LanguageUtils.getLanguageCode(), sourceLanguageCode = msg.userInfo?.languageCode?:""
            )
        }
    }
}
