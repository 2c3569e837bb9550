package com.lorrizo.buddyglobal.feature.common.data

/**
 * desc 埋点中用到的来源信息
 */
enum class CallSource {
    //未定义
    NotDefine,
    //推荐
    RecommendList,
    //换装
    UnityClothStore,
    //任务
    TaskList,
    //收藏集
    CollectionDetailPage,
    /**
     * Entries here carry no explicit value, so reordering or renaming them changes each entry's
     * ordinal and name.
     */
    CollectionsPage,
    //个人主页- 我的主页的频道
    PersonalManagerPage,
    //安利中相应的道具页面
    PropDetailPage,
    //安利中相应的服装页面
    ClothDetailPage,
    //安利中相应的nft页面
    NftDetailPage,
    //安利中相应的材料页面
    MaterialDetailPage,
    UnityMaterialPage,
    //商店 -> 地图安利
    StorePage,
    SelectLandPage,
    //推广地图
    SelectPromoteLandPage,
    //商店-选择地图
    StoreSelectLandPage,
    ChatDetailPage,
    PublicUserPage,
    //个人主页- 我的主页的频道，（动作Visit）
    PublicUserLandPage,
    //发布状态页面
    PublishStatusPage
}
