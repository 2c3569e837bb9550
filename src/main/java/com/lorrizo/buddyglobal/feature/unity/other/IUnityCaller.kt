/*
 * Declares the commands that move the Unity view into a game room, an editing or preview mode, or
 * a native page. Every member takes no arguments and returns nothing. Any state a mode needs must
 * therefore reach the implementer some other way. The interface holds no state and sets no order
 * of calls. Per the doc comments, many edit modes also have a ContinueEdit variant for re-entering
 * that mode when editing continues.
 */
package com.lorrizo.buddyglobal.feature.unity.other

/**
 * How each command reaches Unity is left to the implementations. No member returns a result, so a
 * caller gets no confirmation from the call itself that the switch happened. Several members share
 * identical doc comments, so go by the method name to tell them apart.
 */
interface IUnityCaller {
    /**
     * 通知 Unity 准备加入房间
     */
    fun enterGameRoom()

    /**
     * 编辑skybox
     */
    fun onEnterKingdomScene()

    /**
     * 回到自己王国
     */
    fun onEnterMySpaceContinueEditMode()

    /**
     * 进入自己王国地图模式（加载上次编辑未发布版本）
     */
    fun onEnterMapEditMode()

    /**
     * 继续编辑介入后进入地图模式
     */
    fun onEnterMapContinueEditMode()

    /**
     * 进入Others共建模式
     */
    fun onEnterMySpaceGuestEditMode()

    /**
     * 进入其他人的地图 访客模式
     */
    fun onEnterMapGuestMode()

    /**
     * 进入默认公共材料编辑模式
     */
    fun onEnterMatEditMode()

    /**
     * 进入默认材料预览模式，灰色模式，材料掉落
     */
    fun onEnterMatPreview()

    /**
     * 继续编辑介入后进入默认材料编辑模式
     */
    fun onEnterMatContinueEditMode()

    /**
     * 进入道具模式
     */
    fun onEnterPropEditMode()

    /**
     * 进入材料PBR模式
     */
    fun onEnterPatternsEditMode()

    /**
     * 进入贴图预览模式，道具临时停留原处待命
     */
    fun onEnterPatternsPreview()

    /**
     * 继续编辑介入后进入材料PBR编辑状态
     */
    fun onEnterPatternsContinueEditMode()

    /**
     * 继续编辑介入后进入道具模式
     */
    fun onEnterPropContinueEditMode()

    /**
     * 进入试衣间编辑状态
     */
    fun onEnterClothEditMode()

    /**
     * 继续编辑介入后进入试衣间编辑状态
     */
    fun onEnterClothContinueEditMode()

    /**
     * 进入帽子编辑模式
     */
    fun onEnterHatPreview()

    /**
     * 继续编辑介入后进入帽子编辑状态
     */
    fun onEnterHatContinueEditMode()

    /**
     * nft收藏跳转好物首页
     */
    fun onEnterBestOfferPage()

    /**
     * 跳转好物分身定制功能
     */
    fun onEnterAvatarHomePage()

    /**
     * 跳转到商店服装列表
     */
    fun onEnterSalesPage()

    /**
     * 跳转到Avatar定制
     */
    fun onEnterAvatarPage()

    /**
     * 跳转到Avatar定制
     */
    fun onEnterAvatarWearPage()

    /**
     * 跳转到持有者页面
     */
    fun onEnterProfilePage()

    /**
     * 跳转到卖我家自动贩卖机
     */
    fun onEnterVendingMachine()

    /**
     * 上传gif预览
     */
    fun onEnterUgcClothPreview()

    /**
     * 上传gif预览
     */
    fun onEnterUgcPropPreview()

    /**
     * 上传gif预览
     */
    fun onEnterUgcNpcPreview()

    /**
     * 跳转到模型检测
     */
    fun onEnterStyleCheck()

    /**
     * 跳转到native页面
     */
    fun onEnterUnityFromNative()
}
