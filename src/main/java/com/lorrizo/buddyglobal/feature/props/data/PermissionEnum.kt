/*
 * Lists claim permission choices, each with a title and description from string resources and a
 * code 0–3; the texts load once, at enum initialization.
 */
package com.lorrizo.buddyglobal.feature.props.data

import com.lorrizo.baseutil.utils.BudStringUtil
import com.lorrizo.buddyglobal.R

enum class PermissionEnum(val title: String, val desc: String, val value: Int) {
    ClaimEveryone(BudStringUtil.getString(R.string.a_everyone), BudStringUtil.getString(R.string.a_everyone_claim_desc), 0),
    ClaimFollower(BudStringUtil.getString(R.string.share_followers), BudStringUtil.getString(R.string.a_only_followers_claim_desc), 1),
    ClaimSelectFriends(BudStringUtil.getString(R.string.share_selected_friends), BudStringUtil.getString(R.string.a_only_friends_claim_desc), 2),
    ClaimCollectibleOwners(BudStringUtil.getString(R.string.a_collectible_owners), BudStringUtil.getString(R.string.a_only_owners_of_digital_collectible_you_selected_can_claim_this_digital_collectible_for_free), 3),
    /**
     * NotDefine carries empty texts and code -10000, well outside the 0 to 3 range.
     */
    NotDefine("", "", -10000)
}
