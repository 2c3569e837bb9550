/*
 * Maps Category to the value 0 and Channel to the value 1.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class CategoryChannelType(val value:Int) {
    Category(0),Channel(1);
}
