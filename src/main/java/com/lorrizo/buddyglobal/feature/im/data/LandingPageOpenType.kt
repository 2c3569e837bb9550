/*
 * Maps the landing page switch to its integer codes 0 and 1.
 */
package com.lorrizo.buddyglobal.feature.im.data

enum class LandingPageOpenType(val type: Int) {
    CLOSE(0), // 关闭落地页
    OPEN(1),; // 打开落地页
}
