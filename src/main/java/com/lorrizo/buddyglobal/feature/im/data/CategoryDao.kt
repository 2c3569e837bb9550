/*
 * A Room DAO for CategoryData rows keyed by targetId; every method suspends, so calls must come
 * from a coroutine.
 */
package com.lorrizo.buddyglobal.feature.im.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CategoryDao {

    @Query("SELECT * FROM categorydata")
    suspend fun getAll(): List<CategoryData>

    @Query("SELECT * FROM categorydata WHERE targetId IN (:targetIds)")
    suspend fun loadAllByIds(targetIds: Array<String>): List<CategoryData>

    /**
     * LIKE treats % and _ in targetId as wildcards; LIMIT 1 returns one match, or null when none
     * matches.
     */
    @Query("SELECT * FROM categorydata WHERE targetId LIKE :targetId LIMIT 1")
    suspend fun loadSingleByTargetId(targetId: String): CategoryData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(categoryDatas: List<CategoryData>)

    /**
     * Delete matches the row by its primary key, targetId.
     */
    @Delete
    suspend fun delete(categoryData: CategoryData)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateCategoryDatas(vararg categoryDatas: CategoryData)


}
