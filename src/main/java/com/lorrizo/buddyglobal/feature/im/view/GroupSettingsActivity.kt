/*
 * Shows the group settings screen from a view-binding layout; launch starts it with a plain intent
 * that carries no extras.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.GroupSettingsActivityBinding

class GroupSettingsActivity : BaseActivity() {
    /**
     * lazy inflates the binding on first use, which is setContentView in onCreate after
     * super.onCreate.
     */
    private val binding by lazy { GroupSettingsActivityBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.reorder.setBtnClickListener {
        }
    }
    companion object {
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, GroupSettingsActivity::class.java)
            )
        }
    }
}
