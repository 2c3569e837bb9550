/*
 * Collects a Discord invite link, checks it as the user types, and on continue opens the
 * server-name screen; the finished result comes back over the event bus rather than as an activity
 * result. onCreate builds the view and initView wires the listeners. Each onResume with an empty
 * field offers to paste the clipboard. A valid link on continue leads to
 * EditDiscordServerNameActivity. The "DISCORD_LINK_RESPONSE" observer turns the posted JSON plus
 * the current input text into result extras and finishes with RESULT_SUCCESS.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.utils.BudClipboardUtil
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.EditDiscordLinkActivityBinding
import org.json.JSONObject
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class EditDiscordLinkActivity : BaseActivity() {


    /**
     * Inflated on first access; onCreate touches binding.root first, so every listener and
     * checkValid share this one instance.
     */
    private val binding by lazy { EditDiscordLinkActivityBinding.inflate(layoutInflater) }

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

            // The button is always enabled, so the link is checked in the click handler rather
            // than by disabling the button.
            tvContinue.setBtnIsEnable(true)
            tvContinue.setOnCustomClickListener {
                val content = binding.etInput.text.toString()
                if (checkValid(content)) {
                    // This repeats the code check with the same case-insensitive prefix test as
                    // checkValid before the server-name step opens.
                    if (content.lowercase(Locale.getDefault()).startsWith(DISCORD_HOST)) {
                        val linkCode = content.substring(DISCORD_HOST.length)
                        val pattern: Pattern = Pattern.compile("[a-zA-Z0-9]+")
                        val match: Matcher = pattern.matcher(linkCode)
                        if (match.matches()) {
                            goGetDiscordServer()
                        }
                    }
                }
            }

            etInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Runs on every edit only to update tvAlert; the returned value is ignored
                        // here.
                        checkValid(s?.toString()?:"")
                    }

                    override fun afterTextChanged(s: Editable) {

                    }

                }
            )
        }
        // The server-name screen posts here after adding SERVER. The payload must be a JSON object
        // with string SERVER and CODE keys, since JSONObject and getString throw JSONException
        // otherwise. Empty strings are ignored.
        LiveEventBus.get("DISCORD_LINK_RESPONSE", String::class.java).observe(this) {
            it?.apply {
                if (it.isNotEmpty()) {
                    val jObject = JSONObject(it)
                    val space = jObject.getString("SERVER")
                    val code = jObject.getString("CODE")
                    val intent = Intent().apply {
                        // LINK is the input text at the moment the response arrives, not a value
                        // saved when continue was pressed.
                        putExtra(LINK, binding.etInput.text.toString())
                        putExtra(SERVER, space)
                        putExtra(CODE, code)
                    }
                    // The outcome is reported with RESULT_SUCCESS, not RESULT_OK.
                    setResult(RESULT_SUCCESS, intent)
                    finish()
                }
            }
        }
    }
    private fun goGetDiscordServer() {
        // BudClipboardUtil.clear runs before the next screen opens; that screen's onResume offers
        // clipboard text through the same utility.
        BudClipboardUtil.clear()
        EditDiscordServerNameActivity.lunch(this)
    }

    private fun checkValid(content: String): Boolean {
        var checkResult: Boolean
        if (content.isNotEmpty()) {
            if (content.length <= DISCORD_HOST.length) {
                checkResult = DISCORD_HOST.startsWith(content.lowercase(Locale.getDefault()))
            } else if (content.length > DISCORD_HOST.length) {
                if (content.lowercase(Locale.getDefault()).startsWith(DISCORD_HOST)) {
                    val linkCode = content.substring(DISCORD_HOST.length)
                    val pattern: Pattern = Pattern.compile("[a-zA-Z0-9]+")
                    val match: Matcher = pattern.matcher(linkCode)
                    checkResult = match.matches()
                } else {
                    checkResult = false
                }
            } else {
                checkResult = true
            }
        } else {
            checkResult = true
        }
        if (checkResult) {
            binding.tvAlert.text = getString(R.string.add_discord_expiration_period_tip)
            binding.tvAlert.setTextColor(ColorUtils.getColor(R.color.color_666666))
        } else {
            binding.tvAlert.text = getString(R.string.alert_discord_link_invalid)
            binding.tvAlert.setTextColor(ColorUtils.getColor(R.color.color_ff6868))

        }
        return checkResult
    }

    override fun onResume() {
        super.onResume()
        // The paste offer repeats on every resume, including the return from the next screen, but
        // only while the field is empty.
        if (binding.etInput.text.toString().isEmpty()) {
            tryFormatClipboardData()
        }

    }

    private fun showPasteDialog(clipText: String) {
        // Pasting calls setText, which fires the TextWatcher and so checks the new text again.
        val alertDialog: AlertDialog = AlertDialog.Builder(this)
            .setTitle(R.string.edit_discord_paste_title)
            .setPositiveButton(R.string.str_paste) { _, _ ->
                if (clipText.isNotEmpty()) {
                    binding.etInput.setText(clipText)

                }
            }.setNegativeButton(R.string.cancel) { _, _ ->
            }
            .setMessage(clipText).create()
        alertDialog.show()
    }

    private fun tryFormatClipboardData() {
        // Posting to the decor view's queue makes the clipboard read run after onResume returns
        // rather than inside it.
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
        const val LINK = "LINK"
        const val SERVER = "SERVER"
        const val CODE = "CODE"
        const val RESULT_SUCCESS = 2226
        /**
         * Compared against lowercased input, so it must stay lowercase; the invite code starts at
         * its length.
         */
        const val DISCORD_HOST = "https://discord.gg/"
    }

}
