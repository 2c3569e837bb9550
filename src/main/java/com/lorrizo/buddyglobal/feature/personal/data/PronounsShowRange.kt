/*
 * Who may see a user's pronouns, stored as the type Int.
 */
package com.lorrizo.buddyglobal.feature.personal.data

enum class PronounsShowRange(val type: Int) {
    All(0),//所有
    Follower(1),//我关注的人
    Friends(2),//互相关注的朋友
}
