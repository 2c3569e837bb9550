/*
 * Writes the held category rows through the category DAO, as a suspend function of a
 * CoroutineScope that it never reads.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.data.AppDatabase
import com.lorrizo.buddyglobal.feature.im.data.CategoryData
import kotlinx.coroutines.CoroutineScope

internal class DatabaseManagerInsertCategroyDatasClosure2(
    private val categoryDatas: List<CategoryData>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // db is lateinit: reading it before initialization throws
        val database: AppDatabase? = try {
            DatabaseManager.db
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        // An uninitialized database makes the whole call a silent no-op; nothing is thrown and the
        // list is not kept for later.
        if (database != null) {
            val categoryDao = database.categoryDao()
            categoryDao.insertAll(categoryDatas)
        }
    }
}
