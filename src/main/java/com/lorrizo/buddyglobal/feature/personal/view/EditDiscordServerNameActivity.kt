/*
 * Asks for a Discord server name, requires 2 to 100 characters on continue, and then opens
 * DiscordAuthActivity. When the auth step posts to "DISCORD_SERVER_NAME_RESPONSE", the observer
 * adds the typed name to that JSON. It reposts the JSON on "DISCORD_LINK_RESPONSE" for
 * EditDiscordLinkActivity and finishes. The clipboard paste offer in onResume follows the same
 * pattern as the link screen.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.utils.BudClipboardUtil
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.EditDiscordServerNameActivityBinding
import org.json.JSONObject

class EditDiscordServerNameActivity : BaseActivity() {


    private val binding by lazy { EditDiscordServerNameActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()

    }

    private fun initView() {
        binding.topView.setBackOnClickListener {
            finish()
        }
        binding.apply {
            rootLayout.setOnClickListener {
                KeyboardUtils.hideSoftInput(etInput)
            }

            tvContinue.setBtnIsEnable(true)
            tvContinue.setOnCustomClickListener {
                val content = binding.etInput.text.toString()
                // For example, "a" shows tvAlert and stays here, while "ab" hides it and opens the
                // auth screen; 101 characters shows it and stays.
                binding.tvAlert.isVisible = content.length !in 2..100
                if (content.length in 2..100) {
                    goDiscordAuth()
                }
            }

            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Result is ignored; the call only toggles tvAlert while typing.
                    checkValid(s?.toString() ?: "")
                }

                override fun afterTextChanged(s: Editable) {}

            })
        }
        // The payload must parse as a JSON object, or JSONObject throws; an empty string is
        // ignored. After forwarding, this screen finishes and leaves the link screen to build the
        // final result.
        LiveEventBus.get("DISCORD_SERVER_NAME_RESPONSE", String::class.java).observe(this) {
            it?.apply {
                if (it.isNotEmpty()) {
                    val jObject = JSONObject(it)
                    // The name is added to the JSON and passed on to the link screen.
                    jObject.put("SERVER", binding.etInput.text.toString())
                    LiveEventBus.get("DISCORD_LINK_RESPONSE", String::class.java).post(jObject.toString())

                    finish()
                }
            }
        }
    }

    /**
     * Any non-empty text up to 100 characters passes, one character included, because a non-empty
     * length is never below 0. The minimum of 2 is enforced only by the continue click. Empty text
     * also passes, which hides tvAlert.
     */
    private fun checkValid(content: String): Boolean {
        val checkResult: Boolean = if (content.isNotEmpty()) {
            content.length in 0..100
        } else {
            true
        }

        binding.tvAlert.isGone = checkResult

        return checkResult
    }

    private fun goDiscordAuth() {
        // The clipboard is cleared through BudClipboardUtil before the auth screen opens, as on
        // the link screen.
        BudClipboardUtil.clear()
        DiscordAuthActivity.lunch(this)

    }

    override fun onResume() {
        super.onResume()
        // The paste offer repeats on every resume while the field is empty, including the return
        // from the auth screen.
        if (binding.etInput.text.toString().isEmpty()) {
            tryFormatClipboardData()
        }

    }

    private fun showPasteDialog(clipText: String) {
        val alertDialog: AlertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.edit_discord_server_paste_title)
            .setPositiveButton(R.string.str_paste) { _, _ ->
                if (clipText.isNotEmpty()) {
                    // setText fires the TextWatcher, so pasted text updates tvAlert.
                    binding.etInput.setText(clipText)

                }
            }.setNegativeButton(R.string.cancel) { _, _ ->
            }
            .setMessage(clipText).create()
        alertDialog.show()
    }

    private fun tryFormatClipboardData() {
        window.decorView.post {
            val clipText = BudClipboardUtil.paste()
            clipText?.let {
                if (clipText.isNotEmpty()) {
                    showPasteDialog(clipText)
                }
            }
        }
    }


    private fun initData() {

    }

    private fun initViewModel() {

    }


    companion object {
    /**
     * Starts this screen with no extras, since all its input comes from the user and the event
     * bus.
     */
    fun lunch(context: Context) {
        val intent = Intent(context, EditDiscordServerNameActivity::class.java)
        context.startActivity(intent)
    }
    }
}
