/*
 * Int codes 0 to 2 for creating, deleting or renaming a category.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class SetCategoryOperation(val value: Int) {

    Create(0),
    Delete(1),
    ChangeName(2),
}
