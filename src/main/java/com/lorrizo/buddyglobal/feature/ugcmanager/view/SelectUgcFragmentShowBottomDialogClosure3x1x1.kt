/*
 * Handles a button press from the confirm dialog for one listed item. Only CONFIRM does anything;
 * the fragment's queryType then decides which request is sent. For Transactions, an ExperienceReq
 * goes to the fragment's experienceViewModel. For Published, a SetMapReq carrying the item goes to
 * setMapViewModel. Any other query type or button is ignored. The fragment and item are captured
 * at construction, so queryType and dataType are read when the button is pressed, not when the
 * dialog is built.
 */
package com.lorrizo.buddyglobal.feature.ugcmanager.view

import com.lorrizo.baseui.customview.CommonConfirmDialog
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.feature.common.data.DataType
import com.lorrizo.buddyglobal.feature.maps.data.MapOperationType
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq
import com.lorrizo.buddyglobal.feature.personal.data.ExperienceReq
import com.lorrizo.buddyglobal.feature.personal.data.OperationType
import com.lorrizo.buddyglobal.feature.ugcmanager.data.QueryType

internal class SelectUgcFragmentShowBottomDialogClosure3x1x1(
    private val fragment: SelectUgcFragment,
    private val item: DIYMapDetail
    ) : (CommonConfirmDialog.ButtonClickType) -> Unit {
    override fun invoke(buttonClickType: CommonConfirmDialog.ButtonClickType) {
        when (buttonClickType) {
            CommonConfirmDialog.ButtonClickType.CONFIRM -> {
                when (fragment.queryType) {
                    QueryType.Transactions -> {
                        // 已购的删除
                        val model = ExperienceReq()
                        // A fresh DIYMapDetail gets only mapId and dataType, and every other field
                        // keeps its default. The Published branch, by contrast, sends the item
                        // itself.
                        val mapInfo1 = DIYMapDetail()
                        mapInfo1.mapId = item.mapId
                        mapInfo1.dataType = item.dataType
                        model.mapInfo = mapInfo1
                        model.operationType = OperationType.Delete.value
                        fragment.experienceViewModel.experience(model)
                    }

                    QueryType.Published -> {
                        val req = SetMapReq()
                        // 审核未通过的地图和空间删除更新记录
                        item.mapStatus?.let {
                            // Anything else falls to Delete. For example, a failed-audit Prop or a
                            // Map whose audit has not failed still gets a plain Delete.
                            if(it.isAuditFail &&
                                (fragment.dataType == DataType.Map
                                || fragment.dataType == DataType.MySpace)
                            ) {
                                req.operationType = MapOperationType.DeleteUpdateRecord.value
                            } else {
                                req.operationType = MapOperationType.Delete.value
                            }
                        } ?: run {
                            // A null mapStatus is also treated as a plain Delete.
                            req.operationType = MapOperationType.Delete.value
                        }
                        req.mapInfo = item
                        fragment.setMapViewModel.setMap(req)
                    }

                    else -> {
                        // 无定义
                    }
                }
            }

            else -> {}
        }

    }
}
