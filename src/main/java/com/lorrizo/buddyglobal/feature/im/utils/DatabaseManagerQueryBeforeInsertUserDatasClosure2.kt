/*
 * Saves only the remote users whose data differs from the local copy: it loads stored rows for the
 * incoming uids, keeps new or changed users, removes repeated uids, inserts the rest and returns
 * them.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.data.AppDatabase
import com.lorrizo.buddyglobal.feature.im.data.UserInfoData
import kotlinx.coroutines.CoroutineScope

internal class DatabaseManagerQueryBeforeInsertUserDatasClosure2(
    private val remoteUserInfoDatas: List<UserInfoData>
) : suspend (CoroutineScope) -> List<UserInfoData>? {
    override suspend fun invoke(scope: CoroutineScope): List<UserInfoData>? {
        // db is lateinit: reading it before initialization throws
        val database: AppDatabase? = try {
            DatabaseManager.db
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (database == null) {
            return null
        }
        val uids = remoteUserInfoDatas.map { it.uid }
        val userDao = database.userDao()
        val userDatas = userDao.loadAllByIds(uids.toTypedArray())
        // keep users that are new or whose name or portrait changed
        val insertList = remoteUserInfoDatas.filter {
            // A linear search runs for each remote user, so the cost grows with remote count times
            // local count; a uid with no stored row counts as new.
            val localData = userDatas.firstOrNull { data -> data.uid == it.uid }
            localData == null
                    || localData.userName != it.userName
                    || localData.portraitUrl != it.portraitUrl
        }
        // Null means nothing changed or the database is unready; otherwise the caller gets a
        // non-empty list.
        return if (insertList.isEmpty()) {
            null
        } else {
            val set: MutableSet<String> = mutableSetOf()
            val insertList2 = insertList.filter {
                set.add(it.uid)
            }
            userDao.insertAll(insertList2)
            insertList2
        }
    }
}
