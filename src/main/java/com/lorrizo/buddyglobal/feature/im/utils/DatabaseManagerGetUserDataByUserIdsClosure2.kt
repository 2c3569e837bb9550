/*
 * Loads user info rows for the given user ids from userDao(), or returns null while
 * DatabaseManager.db is unassigned.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.data.UserInfoData
import kotlinx.coroutines.CoroutineScope

internal class DatabaseManagerGetUserDataByUserIdsClosure2(
    private val userIds: List<String>
) : suspend (CoroutineScope) -> List<UserInfoData>? {
    override suspend fun invoke(scope: CoroutineScope): List<UserInfoData>? {
        // db未初始化时返回null
        val database = try {
            DatabaseManager.db
        } catch (e: UninitializedPropertyAccessException) {
            return null
        }
        // Duplicate ids are dropped first, keeping the order each id is first seen, so
        // ["a","b","a"] becomes ["a","b"] before it is turned into an array.
        return database.userDao().loadAllByIds(userIds.distinct().toTypedArray())
    }
}
