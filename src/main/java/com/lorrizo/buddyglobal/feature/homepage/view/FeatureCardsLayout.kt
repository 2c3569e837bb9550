/*
 * A ConstraintLayout that inflates a fixed row of four feature cards and lets the home page fill
 * them from a HomeCardV2Response. setUpFeatureCardsDetail pairs each server card with an image and
 * label view by position, loads cover images through Glide, and wires each card's click to launch
 * a scene or activity. Separate update methods only change the visibility of the badge views on
 * the first, third and fourth cards, so they do not depend on whether the setup method has already
 * run.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.CustomStrokeTextView
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudStringUtil
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.FeatureCardsLayoutBinding
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.downtown.data.DowntownInfo
import com.lorrizo.buddyglobal.feature.homepage.data.FeatureCard
import com.lorrizo.buddyglobal.feature.homepage.data.HomeCardV2Response
import com.lorrizo.buddyglobal.feature.login.view.AchievementsLandActivity
import com.lorrizo.buddyglobal.feature.login.view.UnitySplashActivity
import com.lorrizo.buddyglobal.feature.personal.view.PersonalUnitySplashActivity
import com.lorrizo.buddyglobal.feature.unity.data.GetGameJsonResponse
import com.lorrizo.buddyglobal.feature.unity.data.SceneTypeEnum
import com.lorrizo.buddyglobal.feature.unity.data.SubType
import com.lorrizo.buddyglobal.feature.unity.data.SubTypePersonImageEnum

class FeatureCardsLayout : ConstraintLayout {
    /**
     * Set by either constructor right after the layout is inflated into this view, so it is
     * non-null for the whole life of the view.
     */
    private val binding: FeatureCardsLayoutBinding

    constructor(context: Context) : super(context) {
        binding = FeatureCardsLayoutBinding.bind(inflate(context, R.layout.feature_cards_layout, this))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = FeatureCardsLayoutBinding.bind(inflate(context, R.layout.feature_cards_layout, this))
    }

    /**
     * Takes a raw View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it unchanged
     * to the first card's badge.
     */
    fun updateAvatarRedDot(visibility: Int) {
        binding.bgFeatureFirstCardNew.visibility = visibility
    }

    fun updateGalleryRedDot(isShowRedDot: Boolean) {
        if (isShowRedDot) {
            binding.bgFeatureThirdCardNew.visibility = View.VISIBLE
        } else {
            binding.bgFeatureThirdCardNew.visibility = View.GONE
        }
    }

    /**
     * A null response leaves the views untouched and installs no click listeners, so the cards do
     * nothing when tapped until a non-null response arrives; each later call replaces the
     * listeners set by the previous one.
     */
    fun setUpFeatureCardsDetail(data: HomeCardV2Response?) {
        data?.run {
            val featureCards: List<FeatureCard>? = featureCards
            val cardIvList = listOf<ImageView>(
                binding.bgFeatureFirstCard,
                binding.bgFeatureSecondCard,
                binding.bgFeatureThirdCard,
                binding.bgFeatureFourthCard,
            )
            val cardTvList = listOf<CustomStrokeTextView>(
                binding.tvFeatureFirst,
                binding.tvFeatureSecond,
                binding.tvFeatureThird,
                binding.tvFeatureFourth,
            )
            // Cards map to views by list position: card 0 fills the first image and label, card 3
            // the fourth; each view list holds four entries.
            if (featureCards?.isNotEmpty() == true) {
                for ((index, item) in featureCards.withIndex()) {
                    val mCardCover: String = item.cardCover ?: ""
                    val mCardTitle: String = item.cardTitle ?: ""
                    val cardIv: ImageView = cardIvList[index]
                    val cardTv: CustomStrokeTextView = cardTvList[index]

                    cardTv.visibility = View.VISIBLE
                    // An empty or null cover leaves the image view's visibility as it was, while
                    // the label is made visible in either case.
                    if (mCardCover.isNotEmpty()) {
                        cardIv.visibility = View.VISIBLE
                        GlideLoadUtils.getInstance().glideLoad(
                            context,
                            mCardCover,
                            cardIv
                        )
                    }


                }
            }

            binding.bgFeatureFirstCard.setOnCustomClickListener {
                LiveEventBus.get("NOTIFY_USERINFO_CHANGED", Boolean::class.java).post(true)
                PersonalUnitySplashActivity.launch(
                    context,
                    SceneTypeEnum.PersonImage.type,
                    SubTypePersonImageEnum.SettingInto.type
                )
            }
            binding.bgFeatureSecondCard.setOnCustomClickListener {
                // Evaluated at click time from the list captured during setup; if there is no
                // second card or it has no downtownInfo, a fixed default DowntownInfo is used
                // instead.
                val downtownInfo: DowntownInfo? = featureCards?.getOrNull(1)?.downtownInfo ?: DowntownInfo(
                    "teambud_downtown999_1"
                )
                UnitySplashActivity.launch(
                    context = context,
                    sceneType = SceneTypeEnum.VendingMachine.type,
                    subType = SubType.VendingMachineEnum.GoListPage.type,
                    downtownInfo = GetGameJsonResponse.UnityDowntownInfo(
                        downtownInfo = downtownInfo ,
                        isInWhiteList = 0
                    ),
                    entrance = "vending_machine",
                    dataType = DataType.NotDefine
                )
            }
            binding.bgFeatureThirdCard.setOnCustomClickListener {
                UnitySplashActivity.launch(
                    context = context,
                    sceneType = SceneTypeEnum.Gallery.type,
                    dataType = DataType.NotDefine
                )
            }
            binding.bgFeatureFourthCard.setOnCustomClickListener {
                AchievementsLandActivity.launch(context)
            }
        }
    }

    fun updateAchievementNew(dtAchievmentNum: Int) {
        // Only the value 1 shows the badge; 0, 2 or any other number hides it.
        binding.bgFeatureFourthCardNew.visibility = if (dtAchievmentNum == 1) VISIBLE else GONE
    }

    private fun handleToast() {
        BudToastUtils.showShort(BudStringUtil.getString(R.string.a_comming_soon))

    }


}
