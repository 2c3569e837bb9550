/*
 * Supplies the data behind a VIP center screen: a once-per-version "new" marker for VIP users, the
 * tier-dependent list of benefit cards and a fixed list of template previews. The marker works as
 * a pair of calls: hasVipCenterNew compares the version stored through MMKVUtils with
 * vipCenterVersionCode, and setVipCenterNew writes that constant back so later checks return
 * false. Both calls require VipUtils.isVip() to return 1. The two list builders share no state.
 * They look up their strings with the given Context on every call and return a new list each time.
 */
package com.lorrizo.buddyglobal.feature.vip.utils

import android.content.Context
import com.lorrizo.baseutil.utils.LocalizationHotfixManager.getAppString
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.personal.data.VipType
import com.lorrizo.buddyglobal.feature.vip.data.VipLandData
import com.lorrizo.buddyglobal.utils.VipUtils

/**
 * Stateless apart from the version value persisted through MMKVUtils, so every caller sees the
 * same marker state.
 */
object VipCenterDataUtils {

    /**
     * Returned as is by getVipNewIndexPublic. Kotlin arrays are mutable, so a write through that
     * reference changes the contents for every later caller.
     */
    private val vipNewIndex = arrayOf(0, 1, 2)
    /**
     * Compared for equality only, not ordered. Any stored value other than exactly this one counts
     * as unseen, so changing the constant makes the marker show again for VIP users who stored the
     * earlier value.
     */
    private const val vipCenterVersionCode = 4

    /**
     * Hands out the array instance itself, not a copy.
     */
    fun getVipNewIndexPublic() = vipNewIndex

    /**
     * Meant to be read before setVipCenterNew. Calling the setter first hides the marker for the
     * current version.
     */
    fun hasVipCenterNew(): Boolean {
        // Both conditions must hold. For example, a stored 3 with isVip() returning 1 gives true,
        // a stored 4 gives false, and any stored value gives false when isVip() returns anything
        // but 1.
        return MMKVUtils.getVipCenterVersion() != vipCenterVersionCode && VipUtils.isVip() == 1
    }

    /**
     * Marks the current version as seen. For non-VIP users it writes nothing, so the marker stays
     * pending and appears once they become VIP.
     */
    fun setVipCenterNew() {
        // The same isVip() == 1 gate as hasVipCenterNew keeps the getter and setter symmetric.
        // Without it, a non-VIP visit would consume the marker before the user could ever see it.
        if (VipUtils.isVip() == 1) {
            // Stores the constant, not an incremented value, so repeated calls are harmless and
            // leave the stored version equal to vipCenterVersionCode.
            MMKVUtils.setVipCenterVersion(vipCenterVersionCode)
        }
    }

    /**
     * vipType is a raw Int matched against VipType ordinals, so the result depends on the
     * declaration order of that enum. Reordering or inserting entries in VipType changes which
     * list a stored or transmitted number maps to.
     */
    fun getVipLandDatas(context: Context, vipType: Int): List<VipLandData> {
        // The branches are tested top to bottom, and each pairs the monthly and yearly variants of
        // one tier, which therefore get identical lists. Any Int that matches none of the six
        // ordinals, including negative values, falls to the else branch and yields an empty list,
        // not an error.
        return when {
            // The largest tier gives 11 cards. The first ten are identical, in the same order, to
            // the next tier's list, and the AI games card is appended last. A card added to both
            // tiers must be added to both literals.
            vipType == VipType.MONTHLY_PRO.ordinal || vipType == VipType.YEARLY_PRO.ordinal ->
                listOf(                VipLandData(
                    getAppString(context, R.string.spooky_cat),
                    R.mipmap.vipcenter_icon1,
                    getAppString(context, R.string.special_backpack_for_vips)
                ),
                    VipLandData(
                        getAppString(context, R.string.monthly_gems),
                        R.mipmap.vipcenter_icon2,
                        getAppString(context, R.string.monthly_gems_for_vips_to_claim)
                    ),
                    VipLandData(
                        getAppString(context, R.string.monthly_badges),
                        R.mipmap.vipcenter_icon3,
                        getAppString(context, R.string.monthly_badges_for_vips_to_claim)
                    ),
                    VipLandData(
                        getAppString(context, R.string.monthly_coins),
                        R.mipmap.vipcenter_icon4,
                        getAppString(context, R.string.monthly_coins_for_vips_to_claim)
                    ),
                    VipLandData(
                        getAppString(context, R.string._64x64_canvas),
                        R.mipmap.vipcenter_icon5,
                        getAppString(context, R.string.large_canvas_for_skin_and_material_design)
                    ),
                    VipLandData(
                        getAppString(context, R.string.group_chats),
                        R.mipmap.vipcenter_icon7,
                        getAppString(context, R.string.unlimited_group_chat_to_join)
                    ),
                    VipLandData(
                        getAppString(context, R.string.npc_voice),
                        R.mipmap.vipcenter_icon8,
                        getAppString(context, R.string.customized_npc_voice_with_ai)
                    ),
                    VipLandData(
                        getAppString(context, R.string.npc_chat),
                        R.mipmap.vipcenter_icon9,
                        getAppString(context, R.string.unlimited_npc_chat_powered_by_gpt_4)
                    ),
                    VipLandData(
                        getAppString(context, R.string.image_in_editor),
                        R.mipmap.vipcenter_icon11,
                        getAppString(context, R.string.upload_image_in_skin_editor_to_enrich_your_design)
                    ),
                    VipLandData(
                        getAppString(context, R.string.edit_bundle_cover1),
                        R.mipmap.vipcenter_icon13,
                        getAppString(context, R.string.upload_pics_from_camera_roll_as_bundle_cover)
                    ),
                    VipLandData(
                        getAppString(context, R.string.play_all_ai_games),
                        R.mipmap.vipcenter_icon16,
                        getAppString(context, R.string.play_all_ai_games_developed_by_bud)
                    ))

            // Gives 10 cards, the same as the first branch without its final card. Each
            // VipLandData takes a title, a mipmap icon id and a description, in that order.
            vipType == VipType.MONTHLY_PREMIUM.ordinal || vipType == VipType.YEARLY_PREMIUM.ordinal -> listOf(
                VipLandData(
                    getAppString(context, R.string.spooky_cat),
                    R.mipmap.vipcenter_icon1,
                    getAppString(context, R.string.special_backpack_for_vips)
                ),
                VipLandData(
                    getAppString(context, R.string.monthly_gems),
                    R.mipmap.vipcenter_icon2,
                    getAppString(context, R.string.monthly_gems_for_vips_to_claim)
                ),
                VipLandData(
                    getAppString(context, R.string.monthly_badges),
                    R.mipmap.vipcenter_icon3,
                    getAppString(context, R.string.monthly_badges_for_vips_to_claim)
                ),
                VipLandData(
                    getAppString(context, R.string.monthly_coins),
                    R.mipmap.vipcenter_icon4,
                    getAppString(context, R.string.monthly_coins_for_vips_to_claim)
                ),
                VipLandData(
                    getAppString(context, R.string._64x64_canvas),
                    R.mipmap.vipcenter_icon5,
                    getAppString(context, R.string.large_canvas_for_skin_and_material_design)
                ),
                VipLandData(
                    getAppString(context, R.string.group_chats),
                    R.mipmap.vipcenter_icon7,
                    getAppString(context, R.string.unlimited_group_chat_to_join)
                ),
                VipLandData(
                    getAppString(context, R.string.npc_voice),
                    R.mipmap.vipcenter_icon8,
                    getAppString(context, R.string.customized_npc_voice_with_ai)
                ),
                VipLandData(
                    getAppString(context, R.string.npc_chat),
                    R.mipmap.vipcenter_icon9,
                    getAppString(context, R.string.unlimited_npc_chat_powered_by_gpt_4)
                ),
                VipLandData(
                    getAppString(context, R.string.image_in_editor),
                    R.mipmap.vipcenter_icon11,
                    getAppString(context, R.string.upload_image_in_skin_editor_to_enrich_your_design)
                ),
                VipLandData(
                    getAppString(context, R.string.edit_bundle_cover1),
                    R.mipmap.vipcenter_icon13,
                    getAppString(context, R.string.upload_pics_from_camera_roll_as_bundle_cover)
                ))

            // Gives only 3 cards, the gems, canvas and group chat entries, reusing the same
            // titles, icons and descriptions as the larger tiers.
            vipType == VipType.MONTHLY_BASIC.ordinal || vipType == VipType.YEARLY_BASIC.ordinal ->  listOf(
                        VipLandData(
                            getAppString(context, R.string.monthly_gems),
                            R.mipmap.vipcenter_icon2,
                            getAppString(context, R.string.monthly_gems_for_vips_to_claim)
                        ),
                        VipLandData(
                            getAppString(context, R.string._64x64_canvas),
                            R.mipmap.vipcenter_icon5,
                            getAppString(context, R.string.large_canvas_for_skin_and_material_design)
                        ),
                        VipLandData(
                            getAppString(context, R.string.group_chats),
                            R.mipmap.vipcenter_icon7,
                            getAppString(context, R.string.unlimited_group_chat_to_join)
                        )
                    )
            else -> listOf()
        }
    }

    /**
     * Always returns the same 40 entries, whatever the user's VIP state. It uses the two-argument
     * VipLandData form, a title and a mipmap icon with no description.
     */
    fun getVipTemplatesDatas(context: Context): List<VipLandData> {
        // List order is the order callers receive and does not follow mipmap numbering. It runs
        // from templates_40 down to templates_23, with 25/26 and 23/24 swapped, then from
        // templates_1 up to templates_22.
        return listOf(
            VipLandData(context.getString(R.string.school_uniform), R.mipmap.templates_40),
            VipLandData(context.getString(R.string.waitress_dress), R.mipmap.templates_39),
            VipLandData(context.getString(R.string.swim_suit), R.mipmap.templates_38),
            VipLandData(getAppString(context, R.string.maid_dress), R.mipmap.templates_37),
            VipLandData(getAppString(context, R.string.slim_fit_suit), R.mipmap.templates_36),
            VipLandData(getAppString(context, R.string.crop_tops), R.mipmap.templates_35),
            VipLandData(getAppString(context, R.string.glasses), R.mipmap.templates_34),
            VipLandData(getAppString(context, R.string.cardigan), R.mipmap.templates_33),
            VipLandData(getAppString(context, R.string._3d_glasses), R.mipmap.templates_32),
            VipLandData(getAppString(context, R.string.clogs), R.mipmap.templates_31),
            VipLandData(getAppString(context, R.string.cheongsam), R.mipmap.templates_30),
            VipLandData(getAppString(context, R.string.hand_bag), R.mipmap.templates_29),
            VipLandData(getAppString(context, R.string._3d_backpack), R.mipmap.templates_28),
            VipLandData(getAppString(context, R.string.hood), R.mipmap.templates_27),
            VipLandData(getAppString(context, R.string.helmet), R.mipmap.templates_25),
            VipLandData(getAppString(context, R.string.anime_pobe), R.mipmap.templates_26),
            VipLandData(getAppString(context, R.string.kimono), R.mipmap.templates_23),
            VipLandData(getAppString(context, R.string._3d_handhelds), R.mipmap.templates_24),

            VipLandData(getAppString(context, R.string._3d_headwear), R.mipmap.templates_1),
            VipLandData(getAppString(context, R.string.cubed_overalls), R.mipmap.templates_2),
            VipLandData(getAppString(context, R.string.rpg_dress), R.mipmap.templates_3),
            VipLandData(getAppString(context, R.string.ski_mask), R.mipmap.templates_4),
            VipLandData(getAppString(context, R.string.mouth), R.mipmap.templates_5),
            VipLandData(getAppString(context, R.string.lolita_dress), R.mipmap.templates_6),
            VipLandData(getAppString(context, R.string.winter_jacket), R.mipmap.templates_7),
            VipLandData(getAppString(context, R.string.winter_coat), R.mipmap.templates_8),
            VipLandData(getAppString(context, R.string.school_bag), R.mipmap.templates_9),
            VipLandData(getAppString(context, R.string.flap_backpack), R.mipmap.templates_10),
            VipLandData(getAppString(context, R.string.full_face), R.mipmap.templates_11),
            VipLandData(getAppString(context, R.string.eyes), R.mipmap.templates_12),
            VipLandData(getAppString(context, R.string.bucket_hat), R.mipmap.templates_13),
            VipLandData(getAppString(context, R.string.beanie_hat), R.mipmap.templates_14),
            VipLandData(getAppString(context, R.string.boots), R.mipmap.templates_15),
            VipLandData(getAppString(context, R.string.high_tops), R.mipmap.templates_16),
            VipLandData(getAppString(context, R.string.low_tops), R.mipmap.templates_17),
            VipLandData(getAppString(context, R.string.tablet), R.mipmap.templates_18),
            VipLandData(getAppString(context, R.string.pillow), R.mipmap.templates_19),
            VipLandData(getAppString(context, R.string.balloon), R.mipmap.templates_20),
            VipLandData(getAppString(context, R.string.drink_can), R.mipmap.templates_21),
            VipLandData(getAppString(context, R.string.paddle_fan), R.mipmap.templates_22)
        )
    }
}
