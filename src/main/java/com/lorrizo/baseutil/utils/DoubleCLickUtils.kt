/*
 * Throttles repeated clicks. View clicks store their last timestamp as a tag on the view itself,
 * keyed by the view's id, so each view is timed separately. Keyboard actions share a single
 * timestamp and action id held in this object.
 */
package com.lorrizo.baseutil.utils

import android.view.View
import com.lorrizo.baseutil.R

object DoubleCLickUtils {
    private var lastClickTime: Long = 0
    private var lastActionId = -1
    
    private const val MIN_CLICK_DELAY_TIME = 1000
    
    @JvmStatic
    fun isNotFastClick(view: View): Boolean {
        return isNotFastClick(view, MIN_CLICK_DELAY_TIME)
    }
    
    @JvmStatic
    fun isNotFastClick(view: View, time: Int): Boolean {
        var flag = false
        val curClickTime = System.currentTimeMillis()
        val lastTime = view.getTag(view.id)
        // For example, with the last tap at 5000 ms and now at 5600 ms, diff is 600, which is
        // under 1000, so the result is false.
        val diff: Long = curClickTime - if (lastTime == null) 0 else lastTime as Long
        if (lastTime == null || diff >= time) {
            flag = true
        }
        // The time is stored even when a tap is rejected, so steady tapping stays rejected until a
        // full gap passes.
        view.setTag(view.id, curClickTime)
        return flag
    }
    
    @JvmStatic
    fun isAdapterNotFastClick(view: View, position: Int): Boolean {
        val lastPosition = view.getTag(R.id.position)
        var oldPosition = -1
        if (lastPosition != null) {
            oldPosition = lastPosition as Int
        }
        view.setTag(R.id.position, position)
        // isNotFastClick runs first and always records the time; a changed position passes even
        // inside the window.
        return isNotFastClick(view) || oldPosition != position
    }
    
    /**
     * 键盘快速点击
     */
    @JvmStatic
    fun isKeyboardFastClick(actionId: Int): Boolean {
        val curClickTime = System.currentTimeMillis()
        // 如果不一致清空上次点击的事件，和时间记录
        if (lastActionId != actionId) {
            // A new action id resets the time to 0, so the first press of that action always
            // passes.
            lastActionId = actionId
            lastClickTime = 0
        }
        val flag = curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME
        lastClickTime = curClickTime
        return flag
    }
}
