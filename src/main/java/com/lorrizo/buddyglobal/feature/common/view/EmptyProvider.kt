/*
 * Detail view provider that fills every hook with nothing: both init calls and comment count
 * updates ignore their arguments, the creator id comes back as an empty string, and no header or
 * action bar view is supplied, as both getters return null.
 */
package com.lorrizo.buddyglobal.feature.common.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lorrizo.buddyglobal.feature.common.data.CallSource
import com.lorrizo.buddyglobal.feature.common.data.DataType

class EmptyProvider(activity: AppCompatActivity) : DetailViewProvider(activity) {
    override fun initView(
        bizId: String,
        callSource: CallSource,
        recommendId: String,
        dataType: DataType
    ) {

    }

    override fun initViewWithRsFeedBack(
        bizId: String,
        callSource: CallSource,
        recommendId: String,
        dataType: DataType,
        rsFeedback: Int
    ) {

    }

    override fun getCreatorId(): String {
        return ""
    }

    override fun getHeaderView(): View? {
        return null
    }

    override fun getActionBar(): View? {
        return null
    }

    override fun commentsIncrease(count: Int) {

    }
}
