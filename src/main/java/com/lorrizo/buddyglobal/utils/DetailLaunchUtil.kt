/*
 * Opens the matching detail screen for a piece of user content. buildParam packs an id and a
 * numeric data type into a DIYMapDetail, and toDetail or toDetailLand read that type back and
 * dispatch to an activity's static launcher, portrait or landscape. Maps, my-space entries and
 * NPCs share CommonDetailActivity under different BusinessType values, while props, clothes and
 * materials each have their own activity. A type value that matches no branch launches nothing.
 */
package com.lorrizo.buddyglobal.utils

import android.content.Context
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.basecommon.data.DcInfo
import com.lorrizo.buddyglobal.feature.clothes.view.UgcClothDetailActivity
import com.lorrizo.buddyglobal.feature.clothes.view.UgcClothDetailLandActivity
import com.lorrizo.buddyglobal.feature.common.BusinessType
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.maps.view.CommonDetailActivity
import com.lorrizo.buddyglobal.feature.material.view.MaterialDetailActivity
import com.lorrizo.buddyglobal.feature.props.view.PropDetailActivity
import com.lorrizo.buddyglobal.feature.props.view.UgcPropDetailLandActivity

object DetailLaunchUtil {

        /**
         * 构造查看物品详情页所需要的参数
         *
         * @param mapId
         * @param budActId
         * @param dcItemId
         * @param dataType
         * @return
         */
        @JvmStatic
        fun buildParam(
            dataType: Int,
            mapId: String = "",
            budActId: String = "",
            dcItemId: String = ""
        ): DIYMapDetail {
            // dcInfo is only assigned when budActId or dcItemId is non-empty;
            // buildParam(DataType.Map.value, "m1") sets none, while adding dcItemId "d1" creates
            // one whose budActId is empty.
            return DIYMapDetail().apply {
                this.mapId = mapId
                this.dataType = dataType
                if (budActId.isNotEmpty() || dcItemId.isNotEmpty()) {
                    this.dcInfo = DcInfo().apply {
                        itemId = dcItemId
                        this.budActId = budActId
                    }
                }
            }
        }


        /**
         * 跳转到体验详情页
         *
         * @param context
         * @param mapId
         * @param recommendId
         * @param topCommentId
         * @param callSource
         */
        @JvmStatic
        fun toUgcMapDetail(context: Context, mapId: String, recommendId: String = "",
                           topCommentId: String = "", callSource: CallSource = CallSource.NotDefine,
                           isFromPush: Boolean = false, openTab:Int = 0) {
            // Tagged BusinessType.Experience, and this is the only route that forwards openTab.
            CommonDetailActivity.toDetail(context, mapId, BusinessType.Experience,
                recommendId, topCommentId, callSource, isFromPush = isFromPush, openTab = openTab)
        }

        /**
         * 跳转到我的空间详情
         *
         * @param context
         * @param mapId
         * @param recommendId
         * @param topCommentId
         * @param callSource
         * @param isFromPush
         */
        @JvmStatic
        fun toMySpaceDetail(
            context: Context, mapId: String, recommendId: String = "",
            topCommentId: String = "", callSource: CallSource = CallSource.NotDefine,
            isFromPush: Boolean = false
        ) {
            // Same launcher as the map route but tagged BusinessType.MySpace, and openTab is not
            // passed.
            CommonDetailActivity.toDetail(context, mapId, BusinessType.MySpace,
                recommendId, topCommentId, callSource, isFromPush = isFromPush)
        }


        /**
         * 跳转到Ugc Npc详情
         *
         * @param context
         * @param mapId
         * @param topCommentId
         * @param callSource
         */
        @JvmStatic
        private fun toUgcNpcDetail(
            context: Context, mapId: String, recommendId: String = "",
            topCommentId: String = "", callSource: CallSource = CallSource.NotDefine,
            isFromPush: Boolean = false
        ) {
            // Private, so reached only through toDetail when the type is DataType.Npc; unlike
            // props, clothes and materials, it keeps recommendId.
            CommonDetailActivity.toDetail(context, mapId, BusinessType.Npc,
                recommendId, topCommentId, callSource, isFromPush = isFromPush)
        }


        /**
         * 跳转到Ugc Clothes详情
         *
         * @param context
         * @param mapId
         * @param topCommentId
         * @param fromUnity
         * @param callSource
         */
        @JvmStatic
        private fun toUgcClothDetail(
            context: Context, mapId: String,
            topCommentId: String = "", fromUnity: Boolean = false,
            callSource: CallSource = CallSource.NotDefine,
            isFromPush: Boolean = false
        ) {
            // fromUnity is forwarded only on this route; recommendId is not passed.
            UgcClothDetailActivity.toUgcClothDetail(
                context, mapId,
                topCommentId, fromUnity, callSource, isFromPush
            )
        }


        /**
         * 跳转到Ugc prop详情
         *
         * @param context
         * @param mapId
         * @param topCommentId
         * @param callSource
         */
        @JvmStatic
        private fun toUgcPropDetail(
            context: Context, mapId: String,
            topCommentId: String = "", callSource: CallSource = CallSource.NotDefine,
            isFromPush: Boolean = false
        ) {
            // The prop launcher takes no recommendId, so toDetail drops it for props.
            PropDetailActivity.toUgcPropDetail(context, mapId, topCommentId, callSource, isFromPush)
        }

        /**
         * 跳转到Ugc 色块详情
         *
         * @param context
         * @param mapId
         * @param topCommentId
         * @param callSource
         */
        @JvmStatic
        private fun toUgcMaterialDetail(
            context: Context, mapId: String,
            topCommentId: String = "", callSource: CallSource = CallSource.NotDefine,
            isFromPush: Boolean = false
        ) {
            // Also takes no recommendId; materials get their own activity here but reuse the prop
            // landscape activity in toDetailLand.
            MaterialDetailActivity.toUgcMaterialDetail(
                context,
                mapId,
                topCommentId, callSource, isFromPush
            )
        }

        /**
         * 跳转到对应类型的详情
         *
         * @param context
         * @param mapInfo
         * @param callSource
         * @param fromUnity
         */
        @JvmStatic
        fun toDetail(
            context: Context,
            mapInfo: DIYMapDetail,
            recommendId: String = "",
            topCommentId: String = "",
            callSource: CallSource = CallSource.NotDefine,
            fromUnity: Boolean = false,
            isFromPush: Boolean = false,
            openTab: Int = 0
        ) {
            // dataType is compared with DataType enum values, so the stored number must match
            // them; a DIYMapDetail built with DataType.Clothes.value goes to toUgcClothDetail.
            val dataType = mapInfo.dataType
            val mapId = mapInfo.mapId
            // There is no else branch, so an unmatched dataType returns without launching
            // anything.
            when (dataType) {
                DataType.Prop.value -> toUgcPropDetail(
                    context,
                    mapInfo.mapId,
                    topCommentId,
                    callSource,
                    isFromPush
                )

                DataType.Npc.value -> toUgcNpcDetail(
                    context, mapId, recommendId, topCommentId,
                    callSource, isFromPush
                )

                DataType.Clothes.value -> toUgcClothDetail(
                    context,
                    mapInfo.mapId,
                    topCommentId,
                    fromUnity,
                    callSource, isFromPush
                )

                DataType.Map.value -> {
                    toUgcMapDetail(
                        context, mapId, recommendId, topCommentId, callSource, isFromPush, openTab
                    )
                }

                DataType.Material.value -> {
                    toUgcMaterialDetail(
                        context, mapInfo.mapId,
                        topCommentId, callSource, isFromPush
                    )
                }

                DataType.MySpace.value -> {
                    toMySpaceDetail(context, mapId, recommendId, topCommentId, callSource, isFromPush)
                }

            }
        }

        /**
         * Landscape dispatch: only props, clothes and materials open a screen, the map and
         * my-space branches are accepted but do nothing, and no recommendId, comment id or push
         * flag is carried.
         */
        @JvmStatic
        fun toDetailLand(
            context: Context,
            mapInfo: DIYMapDetail,
            callSource: CallSource = CallSource.NotDefine
        ) {
            val dataType = mapInfo.dataType
            val mapId = mapInfo.mapId
            when (dataType) {
                DataType.Prop.value -> UgcPropDetailLandActivity.toUgcPropLandDetail(
                    context,
                    mapInfo.mapId,
                    callSource
                )

                DataType.Clothes.value -> UgcClothDetailLandActivity.toUgcClothLandDetail(
                    context,
                    mapId,
                    callSource
                )

                DataType.Map.value -> {

                }

                DataType.Material.value -> {
                    // Materials reuse the prop landscape activity, told apart by the extra
                    // DataType.Material argument.
                    UgcPropDetailLandActivity.toUgcPropLandDetail(
                        context,
                        mapInfo.mapId,
                        callSource,
                        DataType.Material
                    )
                }

                DataType.MySpace.value -> {}
            }
        }

}
