/*
 * Room data-access methods for the user_info table, keyed by uid, all suspending so they run from
 * coroutines.
 */
package com.lorrizo.buddyglobal.feature.im.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface UserDao {

    @Query("SELECT * FROM user_info")
    suspend fun getAll(): List<UserInfoData>

    @Query("SELECT * FROM user_info WHERE uid IN (:userIds)")
    suspend fun loadAllByIds(userIds: Array<String>): List<UserInfoData>

    /**
     * A row whose uid already exists is overwritten instead of failing with a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(users: List<UserInfoData>)

    @Delete
    suspend fun delete(user: UserInfoData)

    @Update
    suspend fun updateUsers(vararg users: UserInfoData)
}
