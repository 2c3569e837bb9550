/*
 * Suspend function object that returns all category rows from categoryDao(). If DatabaseManager.db
 * is still unassigned, reading it throws and invoke returns null, so null means the database is
 * not ready rather than an empty table.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.data.CategoryData
import kotlinx.coroutines.CoroutineScope

/***
 * @Description 提供一个健全性检查，以防止db未初始化
 */
internal class DatabaseManagerGetAllCategoryDataClosure2 : suspend (CoroutineScope) -> List<CategoryData>? {
    override suspend fun invoke(scope: CoroutineScope): List<CategoryData>? {
        // db未初始化时返回null
        val database = try {
            DatabaseManager.db
        } catch (e: UninitializedPropertyAccessException) {
            return null
        }
        return database.categoryDao().getAll()
    }
}
