/*
 * Renders a team card: the constructor picks one of three layouts from the layoutType attribute,
 * binds it through the same FeedListTeamLayoutBinding, and then applies the card size.
 * setTeamInfoData fills the title, photo, member count, owner badge, join button and member
 * avatars from a TeamHomeResponseData, branching on layoutType to decide which texts and avatars
 * appear. A team without a teamId goes down the handleError path instead, which shows a broken
 * placeholder. The layout string is fixed at construction, so setTeamInfoData can be called again
 * to rebind new data, and each call resets avatar and join-button visibility first.
 */
package com.lorrizo.buddyglobal.feature.feed.view.widgit

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ColorUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.baseutil.utils.TextViewUtils.setBudOfficialIcon
import com.lorrizo.baseutil.utils.ViewUtils.setVisibilityBud
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.FeedListTeamLayoutBinding
import com.lorrizo.buddyglobal.feature.team.data.TeamHomeResponseData
import com.lorrizo.buddyglobal.feature.team.data.TeamInfo

class FeedListTeamLayout : ConstraintLayout {

    /**
     * Last team passed to setTeamInfoData; handleError reads its teamName, so it must be assigned
     * before the empty-id check.
     */
    private var mTeamInfo: TeamHomeResponseData? = null
    private var cardSize = CardSize.Medium
    /**
     * Raw string from the layout-type attribute; every branch compares it with literals or enum
     * names, so attribute values must match them exactly, e.g. "IM" or "REGISTER".
     */
    private val layoutType: String
    private val binding: FeedListTeamLayoutBinding

    enum class ShowType {
        FEED_LIST,
        POST_LIST,
        TOPIC_POST,
        CHALLENGE,
        PUBLISH,
        DETAIL,
        IM,
        REGISTER

    }

    enum class CardSize {
        Large,
        Medium,
        Small
    }

    /**
     * REGISTER is matched through its .name while Feed and IM are matched as string literals, so
     * renaming REGISTER changes which layout a "REGISTER" attribute gets.
     */
    enum class LayoutType {
        Feed,
        IM,
        REGISTER

    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.FeedListTeamLayout)
        // index 0: card size, index 1: layout type
        val type = typeArray.getString(0) ?: "Medium"
        layoutType = typeArray.getString(1) ?: "Feed"
        // All three layouts are bound with the same binding class, so each XML must declare every
        // id the binding uses (cardView, memberLayout, joinBtn, the five avatars and so on) or
        // bind throws. Feed and REGISTER share one layout, and any other value, e.g. a typo, falls
        // to feed_list_team_layout.
        binding = when (layoutType) {
            "IM" -> {
                FeedListTeamLayoutBinding.bind(View.inflate(context, R.layout.chat_list_team_layout, this))
            }
            "Feed", LayoutType.REGISTER.name -> {
                FeedListTeamLayoutBinding.bind(View.inflate(context, R.layout.chat_list_team_new_layout, this))
            }
            else -> {
                FeedListTeamLayoutBinding.bind(View.inflate(context, R.layout.feed_list_team_layout, this))
            }
        }
        // Recycled only after both strings are read; reSize must run after binding is assigned
        // because it touches bound views.
        typeArray.recycle()
        reSize(type)
        initDefault()
    }

    fun setTeamInfoData(
        team: TeamHomeResponseData,
        showType: ShowType,
        callback: CardCallback? = null
    ) {
        mTeamInfo = team
        val teamId = team.teamInfo?.teamId ?: ""
        // A team without an id is treated as broken: handleError shows the placeholder and nothing
        // below runs, so the close button, callback and join button are not wired.
        if (teamId.isEmpty()) {
            handleError()
            return
        }
        binding.ivBroken.setVisibilityBud(false)
        team.teamInfo?.let {
            // Close is shown only for PUBLISH, but every layout except Feed calls
            // setTeamRecCardData below, which hides it again, so it stays visible only for a Feed
            // layout with ShowType.PUBLISH.
            binding.ivClose.setVisibilityBud(showType == ShowType.PUBLISH)
            binding.ivClose.setOnCustomClickListener {
                callback?.onClose()
            }
            GlideLoadUtils.getInstance().glideLoad(
                context, it.teamPhoto, binding.ivBackground
            )
            binding.tvTitle.text = it.teamName

            binding.tvTitle.setBudOfficialIcon(
                it.certIconUrl, 18f

            )

            // The singular string covers counts of 0 and 1; e.g. 1 gives str_member_count_one and
            // 2 gives str_member_count, both formatted with the toBudCommonNumString text.
            val showStr = if (it.teamMemberNum > 1) {
                R.string.str_member_count
            } else {
                R.string.str_member_count_one

            }
            val countStr = it.teamMemberNum.toBudCommonNumString()
            when (layoutType) {
                "Feed" -> {
                    binding.tvDesc.text = it.teamDesc
                    binding.tvUserNum.visibility = View.VISIBLE
                    binding.tvUserNum.text = ApplicationUtils.getApplication().getString(showStr, countStr)
                    // The owner badge appears only when the owner's uid equals the locally stored
                    // uid; a null owner never matches unless getCustomLocalUid also returns null.
                    if (it.teamOwner?.uid == MMKVUtils.getCustomLocalUid()) {
                        binding.tvUserTeamStatus.visibility = View.VISIBLE
                        binding.tvUserTeamStatus.text = ApplicationUtils.getApplication().getString(R.string.owner)
                        binding.tvUserTeamStatus.setBackgroundResource(R.drawable.team_home_host_bg)
                    } else {
                        binding.tvUserTeamStatus.visibility = View.GONE
                    }
                }
                "IM" -> {
                    setTeamRecCardData(it, showStr, countStr)
                }
                LayoutType.REGISTER.name -> {
                    setTeamRecCardData(it, showStr, countStr)
                }
                else -> {
                    setTeamRecCardData(it, showStr, countStr)
                }
            }
        }
        // Hidden first on every call; setUp is reached only when both status and chatInfo are
        // present, otherwise the button stays hidden.
        binding.joinBtn.setVisibilityBud(false)
        team.status?.let { status ->
            mTeamInfo?.chatInfo?.let {
                binding.joinBtn.setUp(it, status.memberStatus)
            }
        }
        // Member Layout show
        val allImageList = arrayListOf(
            binding.first,
            binding.second,
            binding.third,
            binding.forth,
            binding.fifth,
        )
        val ownerList = arrayListOf(
            binding.second,
            binding.third,
            binding.forth
        )
        // All slots are reset because the view may be rebinding after an earlier team that showed
        // more avatars.
        allImageList.forEach { it.setVisibilityBud(false) }

        val topMembers = team.teamInfo?.topMembers ?: listOf()
        // Capped lists for the two modes: Feed fills up to five slots, IM up to three after the
        // owner; e.g. 7 top members give 5 and 3, while 2 give 2 in both.
        val mumTotalTopMembers =  if(topMembers.size <= 5) topMembers else topMembers.subList(0, 5)
        val maxTopMembers = if(topMembers.size <= 3) topMembers else topMembers.subList(0, 3)
        if (layoutType == "Feed") {
            mumTotalTopMembers.forEachIndexed { index, topMember ->
                val iconUrl = topMember.userInfo?.portraitUrl ?: ""
                // The index maps straight to a slot, so a member with an empty portrait leaves a
                // hidden gap rather than shifting later avatars left.
                val imgView = allImageList[index]
                if (iconUrl.isNotEmpty()) {
                    imgView.setVisibilityBud(true)
                    GlideLoadUtils.getInstance().glideLoad(context, iconUrl, imgView)
                }


            }
        } else if (layoutType == "IM") {
            // IM puts the owner in the first slot and members in slots two to four; layouts other
            // than Feed and IM leave all avatars hidden.
            val owner = team.teamInfo?.teamOwner
            val iconUrl = owner?.portraitUrl ?: ""
            val ownerImg = binding.first
            if (iconUrl.isNotEmpty()) {
                ownerImg.setVisibilityBud(true)
                GlideLoadUtils.getInstance().glideLoad(context, iconUrl, ownerImg)
            }
            maxTopMembers.forEachIndexed { index, topMember ->
                val memberIconUrl = topMember.userInfo?.portraitUrl ?: ""
                val memberImgView = ownerList[index]
                if (memberIconUrl.isNotEmpty()) {
                    memberImgView.setVisibilityBud(true)
                    GlideLoadUtils.getInstance().glideLoad(context, memberIconUrl, memberImgView)
                }


            }
        }

    }

    /**
     * Shared by IM, REGISTER and the default layout: it sets the same description and count as
     * Feed but no owner badge, and it hides the close button.
     */
    private fun setTeamRecCardData(it: TeamInfo, showStr: Int, countStr : String) {
        binding.tvDesc.text = it.teamDesc
        binding.tvUserNum.visibility = View.VISIBLE
        binding.tvUserNum.text = ApplicationUtils.getApplication().getString(showStr, countStr)
        binding.ivClose.visibility = View.GONE
    }

    /**
     * Placeholder state for a team with no id: the background becomes a flat colour, the
     * description reads the singular member string with "0", and only the first slot shows the
     * default head image.
     */
    private fun handleError() {
        val allImageList =
            arrayListOf(
                binding.first,
                binding.second,
                binding.third,
                binding.forth,
                binding.fifth,
            )
        allImageList.forEach { it.setVisibilityBud(false) }
        binding.joinBtn.setVisibilityBud(false)
        binding.ivBroken.setVisibilityBud(true)
        binding.ivBackground.setBackgroundColor(ColorUtils.getColor(R.color.color_3C3C3C))
        binding.tvTitle.text = mTeamInfo?.teamInfo?.teamName ?: ""
        binding.tvDesc.text = ApplicationUtils.getApplication().getString(R.string.str_member_count_one, "0")
        binding.first.setImageResource(R.mipmap.ugc_head_image_default)
        binding.first.setVisibilityBud(true)
    }

    /**
     * Unknown size strings change nothing. Small also sets the card radius to 0 and gives the
     * background corner radii of 0, 0, 6dp and 6dp. This runs from the constructor, before the
     * first layout pass, so the height changes to the existing params are picked up without a
     * requestLayout.
     */
    private fun reSize(size: String) {
        when (size) {
            "Small" -> {
                binding.cardView.radius = 0f
                binding.ivBackground.setCornerRadius(0f, 0f, getDp(6).toFloat(), getDp(6).toFloat())
                binding.memberLayout.layoutParams.height = getDp(21)
                binding.joinBtn.layoutParams.height = getDp(21)
            }

            "Medium" -> {
                binding.memberLayout.layoutParams.height = getDp(26)
                binding.joinBtn.layoutParams.height = getDp(30)
            }

            "Large" -> {
                binding.memberLayout.layoutParams.height = getDp(32)
                binding.joinBtn.layoutParams.height = getDp(36)
            }

            else -> {
            }
        }
    }

    private fun initDefault() {

    }
}
