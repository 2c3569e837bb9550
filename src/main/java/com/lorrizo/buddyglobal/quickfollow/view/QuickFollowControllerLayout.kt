/*
 * Compound view that shows one of three states: a close icon, an open icon, or a loading image
 * that takes the icon's place. The layout is inflated and attached in init. setStatus is the only
 * method that changes the stored state and the visibility of the two images. isLoading, isOpen and
 * isClose only read the stored value, which starts as STATUS_CLOSE.
 */
package com.lorrizo.buddyglobal.quickfollow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.buddyglobal.quickfollow.R
import com.lorrizo.buddyglobal.quickfollow.databinding.LayoutQuickFollowControllerBinding

class QuickFollowControllerLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private lateinit var binding: LayoutQuickFollowControllerBinding
    /**
     * Holds one of the STATUS_ constants and changes only through setStatus.
     */
    private var currentStatus = STATUS_CLOSE
    companion object{
        const val STATUS_CLOSE = 1
        const val STATUS_OPEN = 2

        const val STATUS_LOADING = 3
    }
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layout_quick_follow_controller,this,true)
        currentStatus = STATUS_CLOSE
    }

    fun isLoading(): Boolean {
        return currentStatus == STATUS_LOADING
    }

    fun isOpen(): Boolean {
        return currentStatus == STATUS_OPEN
    }

    fun isClose(): Boolean {
        return currentStatus == STATUS_CLOSE
    }

    /**
     * Any value other than the three constants matches no branch, so the stored state and both
     * images stay as they were.
     */
    fun setStatus(status: Int){
        when(status){
            STATUS_CLOSE -> {
                currentStatus = STATUS_CLOSE
                binding.ivController.setImageResource(R.drawable.ic_quick_follow_close)
                binding.ivController.visibility = View.VISIBLE
                hideLoading()
            }
            STATUS_OPEN -> {
                currentStatus = STATUS_OPEN
                binding.ivController.setImageResource(R.drawable.ic_quick_follow_open)
                binding.ivController.visibility = View.VISIBLE
                hideLoading()
            }
            STATUS_LOADING -> {
                currentStatus = STATUS_LOADING
                // The icon is GONE rather than INVISIBLE, so only the loading image takes up space
                // while loading.
                binding.ivController.visibility = View.GONE
                showLoading()
            }
        }
    }

    private fun showLoading() {
        binding.ivLoading.visibility = View.VISIBLE
        binding.ivLoading.let {
            AnimationUtils.rotateLoading(it)
        }
    }

    private fun hideLoading() {
        // Clears any view animation on ivLoading before hiding it, so the loading image is stopped
        // and hidden together.
        binding.ivLoading.clearAnimation()
        binding.ivLoading.visibility = View.GONE
    }

}
