/*
 * Maps each collection operation to a fixed integer code, counting up from zero.
 */
package com.lorrizo.buddyglobal.feature.collections.data

enum class CollectionOperationType(val value: Int) {
    CREATE(0),
    DELETE(1),
    ADD_ITEM(2),
    DELETE_ITEM(3),
    EDIT_NAME(4),
    CHANGE_AUTHORITY(5),
    CHANGE_PIN(6),
}
