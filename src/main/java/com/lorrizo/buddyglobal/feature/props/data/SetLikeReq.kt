package com.lorrizo.buddyglobal.feature.props.data

import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail

//recommendId	推荐id	true
//operationType	0：给推荐点赞，1：给推荐取消点赞
//mapInfo	门店信息  来自mapInfos里面的对象	true
//collectionId	合集id	true
data class SetLikeReq(
    var mapInfo: DIYMapDetail? = null,
    var operationType: Int = 0,
    var recommendId: String = "",
    var collectionId: String = ""
)
