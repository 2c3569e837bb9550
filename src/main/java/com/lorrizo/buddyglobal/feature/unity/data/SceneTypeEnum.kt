package com.lorrizo.buddyglobal.feature.unity.data

/**
 * Scene type enumeration class Used to represent scene types in the system, such as in-person image scenes, experience scenes, etc.
 * Each enumeration value corresponds to a scene type number and provides a method to obtain the category string corresponding
 * to the scene type.
 * @param type The scene type numbers are used to distinguish different scene types.
 */
enum class SceneTypeEnum(val type: Int) {
    /**
     * The type number is the value passed across, so changing it breaks callers that match on the
     * Int.
     */
    PersonImage(0),

    //体验
    Experience(1),

    //道具
    Prop(2),

    //道具预览
    PropPreview(3),

    //服饰
    Clothes(4),

    //服饰预览
    ClothesPreview(5),

    //我的空间
    MySpace(6),

    //面绘
    FacePainting(9),
    /**
     * Type numbers skip 7 and 8, so the values are not contiguous ordinals. Match on type, not
     * ordinal.
     */
    FacePaintingPreview(10),

    //材料
    Material(11),

    //材料预览
    MaterialPreview(12),

    //下城
    Downtown(13),

    //故事模式
    StoryMode(14),

    //名画廊
    Gallery(15),

    //自动售卖机
    VendingMachine(16),

    //预售
    SalesPage(17),

    //从native进入unity
    onEnterUnityFromNative(18),

    //最佳offer页
    BestOfferPage(19),

    //帽子预览
    HatPreview(20),

    //npc预览
    NpcPreview(21),

    //形象检测
    StyleCheck(22);

    /**
     * getCategory takes a raw Int, so an unknown number gives "" rather than an error.
     */
    companion object {
        /**
         * 根据场景类型获取对应的类别字符串
         *
         * @param sceneType 场景类型
         * @return 返回对应场景类型的类别字符串。如果传入的场景类型不在预期的范围内，返回一个空字符串。
         */
        @JvmStatic
        fun getCategory(sceneType: Int): String {
            // Only ten scene types map to a category. Preview types, PersonImage, SalesPage and
            // the rest fall through to an empty string.
            return when (sceneType) {
                Experience.type -> "experience"
                Prop.type -> "prop"
                // Clothes maps to "clothing", so the string does not mirror the enum name here
                // either.
                Clothes.type -> "clothing"
                MySpace.type -> "myspace"
                StoryMode.type -> "storyMode"
                FacePainting.type -> "facepainting"
                Material.type -> "material"
                // Downtown maps to "bud_odyssey", not "downtown", so the category string differs
                // from the enum name.
                Downtown.type -> "bud_odyssey"
                Gallery.type -> "gallery"
                VendingMachine.type -> "vending_machine"
                else -> "" // 对于其他未明确映射的场景类型，返回空字符串。
            }
        }
    }

}
