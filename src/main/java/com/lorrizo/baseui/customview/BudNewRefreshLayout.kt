/*
 * BudNewRefreshLayout is a RelativeLayout that inflates the loading layout through data binding,
 * attaching it to itself. During construction it starts AnimationUtils' rotation on the loading
 * image view.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.lorrizo.baseui.R
import com.lorrizo.baseui.databinding.BudNewRefreshLoadingLayoutBinding
import com.lorrizo.baseutil.utils.AnimationUtils

class BudNewRefreshLayout constructor(context: Context, attribute: AttributeSet?) : RelativeLayout(context, attribute) {

    private lateinit var binding : BudNewRefreshLoadingLayoutBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.bud_new_refresh_loading_layout, this, true)

        animationLoading()
    }

    private fun animationLoading(){
        val imageView = binding.ivBudNewLoading
        AnimationUtils.rotateLoading(imageView)
    }

    /**
     * This method has an empty body.
     */
    fun releaseMemory(){
    }

}
