/*
 * Looks up one category by targetId and converts it with toCategoryListResponse(), returning null
 * while DatabaseManager.db is unassigned.
 */
package com.lorrizo.buddyglobal.feature.im.utils

import com.lorrizo.buddyglobal.feature.im.data.CategoryListResponse
import kotlinx.coroutines.CoroutineScope

internal class DatabaseManagerGetCategoryListResponseClosure2(
    private val targetId: String
) : suspend (CoroutineScope) -> CategoryListResponse? {
    override suspend fun invoke(scope: CoroutineScope): CategoryListResponse? {
        // db未初始化时返回null
        val database = try {
            DatabaseManager.db
        } catch (e: UninitializedPropertyAccessException) {
            return null
        }
        // A null result also comes from having no row for targetId, because ?. skips the
        // conversion.
        return database.categoryDao().loadSingleByTargetId(targetId)?.toCategoryListResponse()
    }
}
