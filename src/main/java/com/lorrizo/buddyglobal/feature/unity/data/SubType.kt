package com.lorrizo.buddyglobal.feature.unity.data

// 各类 SubType 枚举的容器
class SubType{
    // 这个是个人空间的SubType类型
    enum  class  MySpaceEnum( val type: Int){
        /**
         * The code is read from type, not from the ordinal.
         */
        Create(1), // 创建空间
        Play(2), // 空间内玩耍
        Edit(3) // 编辑空间,相当于自定义空间
    }

    // 这个服装类型的
    enum  class ClothesEnum(val type: Int){
        Create(1), // 创建服装
        Edit(2) // 编辑服装
    }

    // 脸绘 创建 编辑
    // 这个资产脸绘的
    enum  class  FacePaintingEnum(val type:Int) {
        Create(1), // 创建脸绘
        Edit(2) // 编辑脸绘
    }

    // 这个商业街的
    enum  class  DowntownEnum(val type:Int){
        Create(1), // 创建空间
        Play(2), // 玩耍空间
        Edit(3),
        /**
         * Codes are explicit, so Guide is 6 with 4 and 5 unused; reordering entries keeps the
         * codes, but renumbering changes them.
         */
        Guide(6) // 引导
    }

    // 售货机类型
    enum  class  VendingMachineEnum(val type:Int) {
        /**
         * This enum starts at 0, unlike the others, which start at 1.
         */
        GoListPage(0), // 去列表页面
        GoDetailPage(1), // 去详情页面
        GoTwistingDetailPage(2) // 去扭蛋页面
    }

    // 素材资产
    enum  class MaterialEnum(val type:Int) {
        Create(1), // 创建
        Edit(2) // 编辑
    }
}
