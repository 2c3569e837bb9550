/*
 * Defines one role operation, DisplayRole, which carries the integer code 4.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class SetRoleOperation(val operation: Int) {
    //操作类型（4:角色用户显示设置）
    DisplayRole(4),
}
