/*
 * Runs the first step of the game-creator application: a tap icon toggles selection, and the next
 * button is enabled only while the icon is selected. Pressing next opens
 * GameCenterPageStep2Activity. The screen finishes itself when a VERIFY_SUCCESS event is posted on
 * LiveEventBus while its lifecycle is active.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.GameCenterPageStep1ActivityBinding

class GameCenterPageStep1Activity : BaseActivity() {
    private val binding by lazy {
        GameCenterPageStep1ActivityBinding.inflate(layoutInflater)
    }
    /**
     * 0 means not selected and 1 means selected. Only the icon's click handler changes it.
     */
    private var selectStatus = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // The observer is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        LiveEventBus.get("VERIFY_SUCCESS", Boolean::class.java).observe(this){
            finish()
        }
    }

    private fun initViewModel() {
    }

    private fun initView() {
        binding.selectIcon.background = ContextCompat.getDrawable(this, R.mipmap.unselect_icon)
        // The starting state matches selectStatus 0, with the icon unselected and the button
        // disabled.
        binding.nextBtn.setBtnIsEnable(false,false)
        binding.selectIcon.setOnClickListener {
            if (selectStatus == 0){
                selectStatus =1
                binding.selectIcon.background = ContextCompat.getDrawable(this, R.mipmap.selected_icon)
                binding.nextBtn.setBtnIsEnable(true,true)
                // The listener is set again on each selection. It stays attached after
                // deselection, and only the enabled state changes.
                binding.nextBtn.setOnCustomClickListener {
                    GameCenterPageStep2Activity.launch(this)
                }

            }else{
                selectStatus = 0
                binding.selectIcon.background = ContextCompat.getDrawable(this, R.mipmap.unselect_icon)
                binding.nextBtn.setBtnIsEnable(false,false)
            }
        }
    }

    private fun initData() {
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, GameCenterPageStep1Activity::class.java))
        }
    }
}
