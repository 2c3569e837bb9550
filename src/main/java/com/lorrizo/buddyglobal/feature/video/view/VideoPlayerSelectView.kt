/*
 * A standard GSY player with its own layout that turns off touch seeking, volume and brightness
 * gestures, double-tap pause and the mobile-network dialog.
 */
package com.lorrizo.buddyglobal.feature.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.lorrizo.buddyglobal.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class VideoPlayerSelectView : StandardGSYVideoPlayer {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    /**
     * The super call runs first and picks a gesture; clearing all three flags afterwards cancels
     * whichever one it picked.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进
        mChangePosition = false

        //不给触摸音量
        mChangeVolume = false

        //不给触摸亮度
        mBrightness = false
    }

    override fun getLayoutId(): Int {
        return R.layout.view_video_player_select
    }

    override fun touchDoubleUp(e: MotionEvent?) {
        //不需要双击暂停
    }

    /**
     * 移动网络显示弹窗可自定义
     */
    override fun showWifiDialog() {
        //不显示
    }
}
