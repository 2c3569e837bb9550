/*
 * Maps each event kind to the integer code placed in UploadEvent.type. The codes skip from 2 to 8.
 */
package com.lorrizo.buddyglobal.feature.recommendation.data

enum class UploadEventType(private val type: Int) {
    TypeExpose(0),//曝光
    TypeShare(1),//分享
    TypeStayRoom(2),//停留时长
    TypeJoinRoom(8);//进房

    fun getType(): Int {
        return type
    }
}
