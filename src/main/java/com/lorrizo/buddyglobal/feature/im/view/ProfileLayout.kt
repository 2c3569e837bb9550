/*
 * A profile card view that shows a user's names, bio, avatar, official badge, follow and friend
 * buttons and like, subscriber and transaction counts. A RongyunExtra passed to the constructor
 * fills the fields at once, and its uid is handed to an activity-scoped view model to load the
 * full user. The observer then overwrites those fields from the loaded response and keeps that
 * response for the click handlers to read. Every navigation handler also dismisses the optional
 * bottom dialog. The context must be an AppCompatActivity.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.BottomDialog
import com.lorrizo.baseui.customview.expand.LinkData
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toUserPage
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.databinding.ProfileLayoutBinding
import com.lorrizo.buddyglobal.feature.im.data.RongyunExtra
import com.lorrizo.buddyglobal.feature.personal.view.AvatarDetailActivity
import com.lorrizo.buddyglobal.feature.personal.view.PersonalPublicActivity
import com.lorrizo.buddyglobal.feature.personal.viewmodel.GetUserInfoViewModel
import com.lorrizo.buddyglobal.utils.DetailLaunchUtil
import com.lorrizo.buddyglobal.utils.setContentWithLink

class ProfileLayout(
    context: Context,
    attrs: AttributeSet? = null,
    info: RongyunExtra? = null,
    ultraGroupId: String = "",
    channelId: String = ""
) : ConstraintLayout(context, attrs) {

    // Keyed by this view's toString so each layout gets its own view model
    private val viewModel by lazy {
        // The cast throws if the context is not an AppCompatActivity, so this view can only be
        // built from one.
        val activity = context as AppCompatActivity
        ViewModelProvider(activity)[toString(), GetUserInfoViewModel::class.java]
    }

    private var response: GetUserInfoResponse? = null
    /**
     * Set by the caller; every handler that navigates away calls dismiss on it, and a null dialog
     * is simply skipped.
     */
    var dialog: BottomDialog? = null
    /**
     * Stays null until the binding block in init finishes, so observer calls made before then
     * store the response but change no views.
     */
    private var bind: ProfileLayoutBinding? = null
    private var ultraGroupId: String = ""
    private var channelId: String = ""
    private lateinit var userInfoObserver: Observer<GetUserInfoResponse?>

    init {
        val activity = context as AppCompatActivity
        // Observed with the activity as lifecycle owner while this view is attached; the observer is
        // removed when this view is detached and added again when it is re-attached.
        userInfoObserver = Observer { response ->
            this.response = response
            // A null emission still clears the stored response, which disables the space and uid
            // fallbacks in the click handlers, but the views keep their old content.
            if (response == null) return@Observer
            bind?.run {
                // The cover is loaded only when spaceBlackBG is false and the URL is non-empty;
                // otherwise mySpace keeps whatever it already shows.
                response.spaceInfo?.mapCoverFull?.takeIf { !response.spaceBlackBG && it.isNotEmpty() }?.let {
                    GlideLoadUtils.getInstance().glideLoad(activity, it, mySpace)
                }
                response.userInfo?.let {
                    nickname.text = it.userNick
                    userName.text =
                        String.format(context.getString(R.string.string_at_someone), it.userName)
                    bio.text = it.bio
                    bio.setContentWithLink(
                        it.bio,
                        it.atInfos?.map { data -> LinkData(data.atName, data.atId) },
                        null
                    )
                    // Tapping an @mention in the bio opens that uid's page and closes the dialog.
                    bio.setAtInfoClickListener { uid ->
                        (context as AppCompatActivity).toUserPage(uid)
                        dialog?.dismiss()
                    }
                    // A null or blank bio hides both bio views as INVISIBLE, so they still take up
                    // their layout space.
                    val hasBio = it.bio?.isNotBlank() == true
                    bioTitle.isInvisible = !hasBio
                    bioLayout.isInvisible = !hasBio

                    Glide.with(activity).load(it.portraitUrl).into(headImage)

                    if (it.isOfficialAccount) {
                        officialIcon.visibility = VISIBLE
                        if (!it.certIconUrl.isNullOrEmpty()) {
                            Glide.with(activity).load(it.certIconUrl).into(officialIcon)
                        }
                    } else {
                        officialIcon.visibility = GONE
                    }

                    // A missing relation makes both buttons start from state 0.
                    followBtn.init(
                        it.uid,
                        response.relation?.subscribed ?: 0
                    )
                    friendBtn.init(
                        it.uid,
                        response.relation?.friendship ?: 0
                    ) {
                        ChatDetailActivity.launch(
                            context, it.uid, it.userName, it.certIconUrl
                        )
                        dialog?.dismiss()
                    }

                    // On the user's own profile meBtn replaces the friend button, and the follow
                    // button stays in the layout but is invisible.
                    val isMe = it.uid == MMKVUtils.getCustomLocalUid()
                    ViewUtils.setVisibilityBud(meBtn, isMe)
                    followBtn.isInvisible = isMe
                    ViewUtils.setVisibilityBud(friendBtn, !isMe)
                }

                // Counts change only when relation data is present; otherwise they keep the "-"
                // placeholders set by setUserInfo.
                response.relation?.let { relation ->
                    likes.text = relation.likes.toBudCommonNumString()
                    subscribes.text = relation.subscribers.toBudCommonNumString()
                    transactions.text = relation.transactions.toBudCommonNumString()
                }
            }
        }
        viewModel.getUserInfoLiveData.observe(activity, userInfoObserver)

        val root = inflate(context, R.layout.profile_layout, this)
        ProfileLayoutBinding.bind(root).run {
            mySpace.setOnCustomClickListener {
                // No navigation happens if nothing has loaded yet, if spaceBlackBG is true, or if
                // there is no mapId.
                val mapId = response?.let { info ->
                    if (info.spaceBlackBG) return@setOnCustomClickListener
                    return@let info.spaceInfo?.mapId
                } ?: return@setOnCustomClickListener
                DetailLaunchUtil.toMySpaceDetail(context, mapId)
                dialog?.dismiss()
            }
            headImage.setOnCustomClickListener {
                // Values from the constructor extra take priority over the loaded response, and a
                // null or empty URL makes the tap do nothing.
                val url = info?.portraitUrl ?: response?.userInfo?.portraitUrl
                val uid = info?.uid ?: response?.userInfo?.uid
                if (!url.isNullOrEmpty()) {
                    context.startActivity(
                        Intent(
                            context,
                            AvatarDetailActivity::class.java
                        ).apply {
                            putExtra("imageUrl", url)
                            putExtra("friendUid", uid)
                        }
                    )
                    dialog?.dismiss()
                }
            }

            moreInfoIcon.setOnCustomClickListener {
                PersonalPublicActivity.launch(
                    context,
                    info?.uid ?: response?.userInfo?.uid ?: ""
                )
                dialog?.dismiss()
            }
            // Assigned before setUserInfo runs below, because setUserInfo only updates the views
            // through bind.
            bind = this
            this@ProfileLayout.ultraGroupId = ultraGroupId
            this@ProfileLayout.channelId = channelId

            info?.let { setUserInfo(it) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-adding the same observer with the same owner is ignored by LiveData, so the first
        // attach after init does not register it twice.
        viewModel.getUserInfoLiveData.observe(context as AppCompatActivity, userInfoObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detached views stop receiving updates, and this also removes the registration made in
        // init.
        viewModel.getUserInfoLiveData.removeObserver(userInfoObserver)
    }

    fun setUserInfo(info: RongyunExtra) {
        // Starts the load; its result reaches the observer in init, which replaces the values set
        // below.
        viewModel.getUserInfo(info.uid)

        bind?.run {
            nickname.text = info.userNick
            userName.text =
                String.format(context.getString(R.string.string_at_someone), info.userName)
            GlideLoadUtils.getInstance().glideLoad(context, info.portraitUrl, headImage)
            // The badge shows only when accountClass equals 1 and the first certification has a
            // non-empty icon; in every other case it is GONE.
            if (info.officialCert?.accountClass == 1) {
                officialIcon.visibility = VISIBLE
                val certUrl = info.officialCert?.certifications?.firstOrNull()?.certIcon ?: ""
                if (certUrl.isNotEmpty()) {
                    GlideLoadUtils.getInstance()
                        .glideLoad(context, certUrl, officialIcon)
                } else {
                    officialIcon.visibility = GONE
                }
            } else {
                officialIcon.visibility = GONE
            }
            // Placeholders that stay until a response with relation data arrives.
            likes.text = "-"
            subscribes.text = "-"
            transactions.text = "-"
        }
    }
}
