/*
 * A screen, started through launch from any Context, that shows its layout and closes itself when
 * the next button is tapped. onCreate sets the content view and then calls initData, initView and
 * initViewModel in that order. initData and initViewModel are empty, so all of the behaviour sits
 * in initView.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.GameCenterPageStep3ActivityBinding

class GameCenterPageStep3Activity : BaseActivity() {
    /**
     * This is lazy, so layoutInflater is read only on first use, which happens in onCreate after
     * super.onCreate.
     */
    private val binding: GameCenterPageStep3ActivityBinding by lazy {
        GameCenterPageStep3ActivityBinding.inflate(layoutInflater)
    }

    companion object {
        fun launch(context: Context) {
            val intent = Intent(context, GameCenterPageStep3Activity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initData()
        initView()
        initViewModel()
    }

    private fun initViewModel() {
    }

    private fun initView() {
        binding.run {
            nextBtn.setBtnIsEnable(true, true)
            nextBtn.setOnCustomClickListener {
                // Tapping next only finishes this screen and sends no result back.
                finish()
            }
        }
    }

    private fun initData() {
    }

}
