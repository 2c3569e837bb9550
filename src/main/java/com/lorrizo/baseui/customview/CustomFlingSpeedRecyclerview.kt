/*
 * A RecyclerView that multiplies each fling velocity by an adjustable factor before starting the
 * fling.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CustomFlingSpeedRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * 调节惯性系数 <1 变慢 >1加快
     */
    private var flingSpeedFactor = 1.0f

    fun setFlingSpeedFactor(factor: Float) {
        flingSpeedFactor = factor
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        // 调整滑动速度因子
        val adjustedVelocityX = (velocityX * flingSpeedFactor).toInt()
        // Truncates toward zero. For example, 2000 × 0.5 gives 1000, and 999 × 0.5 gives 499.
        val adjustedVelocityY = (velocityY * flingSpeedFactor).toInt()
        return super.fling(adjustedVelocityX, adjustedVelocityY)
    }
}
