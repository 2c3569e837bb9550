/*
 * Binds each feed row's author header on top of the shared binding from BaseFeedListAdapter:
 * avatar with an online dot, certification icon, relation label, name, time or review state, and a
 * follow button for recommended posts. An online-status map keyed by uid is filled whenever rows
 * are set or appended. When an appended row reports a new status for a uid already seen, that
 * user's visible rows are rebound so convert redraws the dot. Helpers find and remove upload-task
 * rows or feeds by id. The attach and detach callbacks keep a shared singleton's visible-item map
 * current when queryType is 4.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.OnlineHeadImageView
import com.lorrizo.baseutil.utils.BudStringUtil
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.toFeedTime
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.view.FollowBtn
import com.lorrizo.buddyglobal.feature.feed.data.FeedInfoWrapper
import com.lorrizo.buddyglobal.feature.feed.data.UgcRecommendMapListEffectShowSingleton
import com.lorrizo.buddyglobal.feature.feed.data.UgcVisibleData
import com.lorrizo.buddyglobal.feature.props.data.FollowTypeEnum

open class FeedListAdapter(
    moments: MutableList<FeedInfoWrapper>,
    layoutId: Int = R.layout.status_list_item
) : BaseFeedListAdapter(moments, layoutId) {

    companion object {
        /**
         * Compared with relation.friendship, and checked before the following states, so a friend
         * who is also followed gets the friend label.
         */
        private const val RELATION_FRIEND = 3
    }

    /**
     * Set only through isShowUserLabelIcon and read during binding, so a change reaches only rows
     * bound after it.
     */
    private var mIsShowUserLabelIcon = false

    override fun convert(helper: BaseViewHolder, item: FeedInfoWrapper) {
        // The base binding runs first, so the header values set below are applied after it.
        super.convert(helper, item)
        //用户信息
        setUpUserInfo(helper, item)
    }

    /**
     * 设置用户信息
     */
    private fun setUpUserInfo(helper: BaseViewHolder, item: FeedInfoWrapper) {
        // Rows without feedInfo return here, so their header views are not updated by this method.
        val momentBean = item.feedInfo ?: return


        val userAvatar = helper.getView<OnlineHeadImageView>(R.id.civStatusListAvatar)
        val userName = helper.getView<TextView>(R.id.tvStatusListTitle)
        val time = helper.getView<TextView>(R.id.tvStatusListTime)
        val status = helper.getView<TextView>(R.id.tvStatusLocal)
        val followBtn = helper.getView<FollowBtn>(R.id.followBtn)

        val ivGood = helper.getView<ImageView>(R.id.ivStatusListLike)
        val ivComment = helper.getView<ImageView>(R.id.ivStatusListComment)
        val ivMore = helper.getView<ImageView>(R.id.ivStatusListMore)
        val mIvFromAvatar = helper.getView<ImageView>(R.id.officalIcon)
        val mTvUserLabel = helper.getView<CustomStrokeTextView>(R.id.userLabelIcon)

        // Hidden first so a recycled row never keeps an earlier hint; shown again only when
        // debugCfg has non-empty hintText.
        status?.apply {
            visibility = View.GONE
            momentBean.debugCfg?.let { config ->
                if (config.hintText.isNotEmpty()) {
                    visibility = View.VISIBLE
                    setText(config.hintText)
                }
            }
        }

        val avatarURL = momentBean.userInfo?.portraitUrl ?: ""
        Glide.with(mContext)
            .load(avatarURL)
            .into(userAvatar)

        momentBean.userInfo?.let { userInfo ->

            val onlineStatus = onlineStatusMap[userInfo.uid] ?: 0
            // A uid missing from the map counts as 0, which means offline; any value above 0 shows
            // the online dot.
            userAvatar.setOnline(onlineStatus > 0)

            val officialCert = userInfo.officialCert
            // The icon stays visible only when accountClass is 1 and the first certification has a
            // non-empty certIcon; every other case hides it.
            if (officialCert != null && officialCert.accountClass == 1) {
                mIvFromAvatar.visibility = View.VISIBLE
                val certIcon =
                    userInfo.officialCert?.certifications?.firstOrNull()?.certIcon ?: ""
                if (certIcon.isNotEmpty()) {
                    mContext?.let { context ->
                        Glide.with(context)
                            .load(certIcon)
                            .into(mIvFromAvatar)
                    }
                } else {
                    mIvFromAvatar.visibility = View.GONE
                }
            } else {
                mIvFromAvatar.visibility = View.GONE
            }
            // Precedence: friend first, then Following or Mutual, otherwise hidden. If relation is
            // null, the label keeps whatever state it had before.
            if (mIsShowUserLabelIcon) {
                momentBean.relation?.apply {
                    if (friendship == RELATION_FRIEND) {
                        mTvUserLabel.text = LocalizationHotfixManager.getAppString(mContext, R.string.a_friend)
                        mTvUserLabel.visibility = View.VISIBLE
                    } else if (subscribed == FollowTypeEnum.Following.type || subscribed == FollowTypeEnum.Mutual.type) {
                        mTvUserLabel.text = LocalizationHotfixManager.getAppString(mContext, R.string.following)
                        mTvUserLabel.visibility = View.VISIBLE
                    } else {
                        // The text is cleared as well as hidden, so a later VISIBLE cannot show
                        // stale text.
                        mTvUserLabel.text = ""
                        mTvUserLabel.visibility = View.GONE
                    }
                }
            } else {
                mTvUserLabel.text = ""
                mTvUserLabel.visibility = View.GONE
            }

            userName.text = userInfo.userName
        }

        // In-review posts get the review text, the alternate icon set, and like, comment and more
        // set to not clickable. Every other status gets the formatted timestamp and clickable
        // icons.
        if (momentBean.videoStatus == VideoStatusEnum.InReview.value) {
            time.text = BudStringUtil.getString(R.string.a_in_review)
            ivGood.setImageDrawable(
                ContextCompat.getDrawable(mContext, R.drawable.ic_feed_like_s)
            )
            ivComment.setImageDrawable(
                ContextCompat.getDrawable(mContext, R.drawable.ic_feed_comment_s)
            )
            ivMore.setImageDrawable(
                ContextCompat.getDrawable(mContext, R.drawable.ic_feed_more_s)
            )
            ivGood.isClickable = false
            ivComment.isClickable = false
            ivMore.isClickable = false
        } else {
            time.text = momentBean.timeStamp.toFeedTime(mContext)

            ivComment.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.ic_dynamic_comment
                )
            )

            ivMore.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.mipmap.ic_menu_gray
                )
            )
            ivGood.isClickable = true
            ivComment.isClickable = true
            ivMore.isClickable = true
        }

        // This block runs after the status branch, so for recommended posts (isRecommend == 1) the
        // fixed text replaces both the timestamp and the review text.
        followBtn?.let { followBtnNotNull ->
            if (momentBean.isRecommend == 1) {
                followBtnNotNull.visibility = View.VISIBLE
                time.text = "Suggested for you"
                val relationShip = momentBean.relation?.subscribed
                val uid = momentBean.userInfo?.uid
                // init runs only when both uid and subscribed are known; otherwise the button is
                // shown without being set up for this row.
                if (uid != null && relationShip != null) {
                    followBtnNotNull.init(uid, relationShip)
                }
            } else {
                followBtnNotNull.visibility = View.GONE

            }
        }

    }

    /**
     * Compared with feedInfo.videoStatus; only InReview changes the binding.
     */
    enum class VideoStatusEnum(val value: Int) {
        Normal(0),
        InReview(1)
    }

    /**
     * uid to online value, used by convert. It is rebuilt on setNewData and updated on addData,
     * and empty uids are never stored.
     */
    private val onlineStatusMap = mutableMapOf<String, Int>()

    private fun notifyOnlineStatus(uid: String) {
        // Does nothing while the adapter is not attached to a RecyclerView.
        if (recyclerView == null) return

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Turns visible layout positions into data indices by subtracting the header count and
        // clamping at 0. For example, with one header and first visible position 2, the start
        // index is 1.
        var first = (layoutManager.findFirstVisibleItemPosition() - headerLayoutCount).coerceAtLeast(0)
        // Clamped to the last data index. For example, last visible 10, one header and 5 items
        // gives min(9, 4) = 4.
        val last = (layoutManager.findLastVisibleItemPosition() - headerLayoutCount).coerceAtMost(data.size - 1)
        while (first <= last) {
            val itemUid = data[first].feedInfo?.userInfo?.uid ?: ""
            if (itemUid.isNotEmpty() && itemUid == uid) {
                notifyItemChanged(first)
            }
            first++
        }
    }

    /**
     * The map is updated before super.addData, so any refresh triggered here walks the rows
     * already in data, not the new ones.
     */
    override fun addData(newData: MutableCollection<out FeedInfoWrapper>) {
        newData.forEach {
            setUpStatusMap(it)
        }
        super.addData(newData)
    }

    override fun setNewData(newData: MutableList<FeedInfoWrapper>?) {
        // Cleared so statuses from the previous list do not carry over. After this, only
        // duplicates of the same uid inside newData can trigger a refresh.
        onlineStatusMap.clear()
        newData?.forEach {
            setUpStatusMap(it)
        }
        super.setNewData(newData)
    }

    private fun setUpStatusMap(it: FeedInfoWrapper) {
        val uid = it.feedInfo?.userInfo?.uid
        val isOnline = it.feedInfo?.userInfo?.onlineStatus?.isOnline
        // A missing onlineStatus or isOnline is stored as 0, which means offline.
        val status = isOnline ?: 0
        if (uid != null) {
            val onlineStatus = onlineStatusMap[uid]
            // The first sighting of a uid is stored silently. A later differing value is stored
            // and refreshes visible rows, and an equal value changes nothing.
            if (onlineStatus == null) {
                if (uid.isNotEmpty()) {
                    onlineStatusMap[uid] = status
                }
            } else if (onlineStatus != status) {
                if (uid.isNotEmpty()) {
                    onlineStatusMap[uid] = status
                    notifyOnlineStatus(uid)
                }
            }
        }
    }

    fun isShowUserLabelIcon(isShow: Boolean) {
        this.mIsShowUserLabelIcon = isShow
    }

    fun removeAllUploadItem() {
        // Each call removes at most one row, the last one with a non-empty taskId. Earlier upload
        // rows stay until the method is called again.
        getAllMediaTaskPosition().forEach {
            remove(it)
        }
    }

    private fun getAllMediaTaskPosition(): List<Int> {
        val positions = mutableListOf<Int>()
        var uploadPosition = -1
        // Only the last wrapper whose mediaTask taskId is not empty is kept, so the list holds
        // at most one position. It stays empty when none match.
        data.forEachIndexed { index, feedInfoWrapper ->
            if (!feedInfoWrapper.mediaTask?.taskId.isNullOrEmpty()) {
                uploadPosition = index
            }
        }
        if (uploadPosition >= 0) {
            positions.add(uploadPosition)
        }
        return positions
    }

    fun removeVideoUploadItem(taskId: String?) {
        val positionByTaskId = getPositionByTaskId(taskId)
        // The range check turns the -1 "not found" result into a no-op.
        if (positionByTaskId in 0..< data.size) {
            remove(positionByTaskId)
        }
    }

    /**
     * Returns the first match or -1. A null taskId matches the first row whose mediaTask or taskId
     * is null.
     */
    fun getPositionByTaskId(taskId: String?): Int {
        data.forEachIndexed { index, feedInfoWrapper ->
            if (feedInfoWrapper.mediaTask?.taskId == taskId) {
                return index
            }
        }
        return -1
    }

    fun removeItemById(id: String) {
        val positionById = getPositionById(id)
        if (positionById in 0..< data.size) {
            remove(positionById)
        }
    }

    /**
     * Returns the first row whose feedId equals the argument, or -1 when none does.
     */
    private fun getPositionById(feedId: String): Int {
        data.forEachIndexed { index, feedInfoWrapper ->
            if (feedInfoWrapper.feedId == feedId) {
                return index
            }
        }
        return -1
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Visibility is tracked only for queryType 4.
        if (queryType == 4) {
            //重新设置开始展示时间
            val pos = holder.layoutPosition
            val visibleData = UgcVisibleData()
            visibleData.itemId = getItem(pos)?.feedInfo?.feedId.orEmpty()
            // Rows without a feedId are not tracked. Setting an id already present replaces its
            // entry and restarts its startTime.
            if (visibleData.itemId != "") {
                visibleData.startTime = System.currentTimeMillis()
                visibleData.position = pos
                visibleData.feedInfo = getItem(pos)?.feedInfo
                UgcRecommendMapListEffectShowSingleton.instance.visibleDatas
                    .set(visibleData.itemId, visibleData)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (queryType == 4) {
            //移出可见列表
            val pos = holder.layoutPosition
            // A missing item gives an empty id, which the containsKey check skips unless an empty
            // key is present.
            val itemId = getItem(pos)?.feedInfo?.feedId.orEmpty()
            if (UgcRecommendMapListEffectShowSingleton.instance.visibleDatas
                    .containsKey(itemId)
            ) {
                UgcRecommendMapListEffectShowSingleton.instance.visibleDatas.remove(itemId)
            }
        }
    }
}
