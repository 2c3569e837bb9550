/*
 * Keeps the current user's profile and relation data in memory, each with its Gson JSON form, plus
 * a MATIC balance and a new-user flag. The setters accept data only when its uid equals the stored
 * local uid, so data for other users never overwrites these fields. The JSON getters return ""
 * until data has been set.
 */
package com.lorrizo.buddyglobal.base

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.basecommon.data.GetUserInfoResponse
import com.lorrizo.buddyglobal.basecommon.data.UserInfo

/**
 * @desc 用户信息管理者
 */
object UserInfoManager {

    private var userInfo: UserInfo? = null
    private var userInfoJson: String? = null

    private var relationJson: String? = null
    private var relation: GetUserInfoResponse.Relation? = null

    /**
     * MATIC余额
     */
    var balanceMatic = "0"

    /**
     * 设置用户信息
     */
    @JvmStatic
    fun setUserInfo(info: UserInfo?) {
        if (info != null) {
            // A non-null info for another uid is ignored entirely; only a null argument clears the
            // stored profile.
            if (info.uid == MMKVUtils.getCustomLocalUid()) {
                userInfoJson = GsonUtils.toJson(info)
                userInfo = info
            }
        } else {
            userInfoJson = ""
            userInfo = null
        }
    }

    /**
     * 设置关系信息
     */
    @JvmStatic
    fun setRelationInfo(info: GetUserInfoResponse) {
        if (info.userInfo?.uid == MMKVUtils.getCustomLocalUid()) {
            relationJson = GsonUtils.toJson(info.relation)
            relation = info.relation
        }
    }


    /**
     * 获取用户信息json数据
     */
    @JvmStatic
    fun getUserInfoJson(): String {
        return userInfoJson ?: ""
    }

    /**
     * 获取用户信息
     */
    @JvmStatic
    fun getUserInfo(): UserInfo? {
        return userInfo
    }


    /**
     * 获取userInfo关系的json数据
     */
    @JvmStatic
    fun getRelationJson(): String {
        return relationJson ?: ""
    }

    @JvmStatic
    fun getRelation(): GetUserInfoResponse.Relation? {
        return relation
    }

    /**
     * 是不是新用户
     */
    private var isNewUser = false

    @JvmStatic
    fun getIsNewUser(isLastUse: Boolean = false): Boolean {
        // The flag is read before it is reset. After setIsNewUser(true), getIsNewUser(true)
        // returns true once and false afterwards, while the default false argument leaves the flag
        // unchanged.
        val isNew = isNewUser
        if (isLastUse) {
            isNewUser = false
        }
        return isNew
    }

    @JvmStatic
    fun setIsNewUser(isNewUser: Boolean) {
        this.isNewUser = isNewUser
    }
}
