package com.lorrizo.buddyglobal.feature.props.data

//0：给推荐点赞，1：给推荐取消点赞 2:给推荐加收藏 3:给推荐取消收藏 4:给推荐pin 5:给推荐取消pin
enum class LikeOptType(val value: Int) {
    /**
     * Values pair as operation then undo, with the even value being the action and the odd value
     * its reversal.
     */
    Like(0),
    UnLike(1),
    Favor(2),
    UnFavor(3),
    Pin(4),
    UnPin(5)
}
