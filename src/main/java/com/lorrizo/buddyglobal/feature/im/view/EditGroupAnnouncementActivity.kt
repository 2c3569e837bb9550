/*
 * Shows a group chat announcement and lets a permitted user replace it. launch packs the
 * announcement, target id and role into the Intent, and onCreate reads them back. onCreate then
 * subscribes to the view model's success and failure LiveData before building the views. A role of
 * 0 gets a read-only text view; any other role gets an editor whose done button submits through
 * setGroupChatAnnouncement while a rotating loader replaces the button. Success restores the
 * button and closes the screen; failure only restores it, so the user can try again.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseui.customview.expand.OnExceedLimitListener
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.EditGroupAnnouncementActivityBinding
import com.lorrizo.buddyglobal.feature.im.viewmodel.SetGroupChatAnnouncementViewModel

class EditGroupAnnouncementActivity : BaseActivity() {

    /**
     * Holds the text from the launching Intent, empty when missing. Before any edit, the done
     * handler submits this original string rather than the field's text.
     */
    private var announcement: String = ""
    private var targetId: String = ""
    /**
     * Stays -1 when the extra is absent. initView treats that like any non-zero role, so the
     * editor is shown.
     */
    private var userRole = -1
    private val binding by lazy {
        EditGroupAnnouncementActivityBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(SetGroupChatAnnouncementViewModel::class.java)
    }

    companion object {

        private const val MAX_LENGTH = 512
        private const val ANNOUNCEMENT = "announcement"
        private const val TARGET_ID = "targetId"
        private const val USER_ROLE = "userRole"

        fun launch(context: Context, announcement: String, targetId: String, userRole: Int) {
            val intent = Intent(context, EditGroupAnnouncementActivity::class.java)
            intent.putExtra(ANNOUNCEMENT, announcement)
            intent.putExtra(TARGET_ID, targetId)
            intent.putExtra(USER_ROLE, userRole)
            context.startActivity(intent)
        }
    }

    /**
     * initData must run before initView, because initView branches on userRole and announcement
     * and wires clicks that use targetId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        announcement = intent.getStringExtra(ANNOUNCEMENT) ?: ""
        targetId = intent.getStringExtra(TARGET_ID) ?: ""
        userRole = intent.getIntExtra(USER_ROLE, -1)
    }

    private fun initViewModel() {
        // Both observers undo the loading state set by a done click; only success closes the
        // screen.
        viewModel.setGroupChatAnnouncementLiveData.observe(this) {
            binding.done.visibility = View.VISIBLE
            binding.customBtnLoadingImage.visibility = View.GONE
            binding.customBtnLoadingImage.clearAnimation()
            finish()
        }
        viewModel.requestFailLiveData.observe(this) {
            binding.done.visibility = View.VISIBLE
            binding.customBtnLoadingImage.visibility = View.GONE
            binding.customBtnLoadingImage.clearAnimation()
        }
    }

    /**
     * Every role passes through the keyboard, length-limit and watcher setup below, even though
     * role 0 keeps the editor hidden.
     */
    private fun initView() {
        binding.customBtnLoadingImage.visibility=View.GONE
        // Role 0 is read-only: the editor and the done button are hidden, and an empty
        // announcement shows the not_set string instead.
        if (userRole == 0) {
            binding.done.visibility = View.GONE
            binding.chatGroupAnnoEditText.visibility = View.GONE
            binding.chatGroupAnnoTextView.visibility=View.VISIBLE
            if (announcement.isNotEmpty()) {
                binding.chatGroupAnnoTextView.text = announcement
            } else {
                binding.chatGroupAnnoTextView.text= getString(R.string.not_set)
            }
        } else {
            binding.done.visibility = View.VISIBLE
            binding.chatGroupAnnoEditText.visibility = View.VISIBLE
            binding.chatGroupAnnoTextView.visibility=View.GONE
            // When an announcement already exists, the done button is usable at once and submits
            // that unchanged text. The watcher added below replaces this listener on the first
            // edit. With an empty announcement, done stays visible but has no listener until text
            // is typed.
            if (announcement.isNotEmpty()) {
                binding.chatGroupAnnoEditText.setText(announcement)
                binding.done.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
                binding.done.setOnCustomClickListener {
                    // Without a target id the click does nothing and the loader is never shown.
                    if (targetId.isNotEmpty()) {
                        binding.done.visibility = View.INVISIBLE
                        binding.customBtnLoadingImage.visibility = View.VISIBLE
                        binding.customBtnLoadingImage.let { AnimationUtils.rotateLoading(it) }
                        viewModel.setGroupChatAnnouncement(
                            announcement,
                            targetId
                        )
                    }
                }
            }
        }
        binding.back.setOnClickListener { finish() }
        // Sets the bottom margin of the writing area to the keyboard height, so it stays above the
        // soft keyboard. A height of 0 means the keyboard closed, which resets the margin. The
        // cast assumes the parent is a ConstraintLayout.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                val params = binding.svAnnoWritingArea.layoutParams
                if (params != null) {
                    (params as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, height)
                    binding.svAnnoWritingArea.requestLayout()
                }
            } else {
                val params = binding.svAnnoWritingArea.layoutParams
                if (params != null) {
                    (params as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
                    binding.svAnnoWritingArea.requestLayout()
                }
            }
        }
        // Caps the field at MAX_LENGTH (512); going past it triggers onExceedLength, which shows a
        // toast.
        binding.chatGroupAnnoEditText.setMaxLineAndSize(0, MAX_LENGTH)
        binding.chatGroupAnnoEditText.setOnExceedLimitListener(object : OnExceedLimitListener {
            override fun onExceedLine(maxLine: Int) {
                super.onExceedLine(maxLine)
            }

            override fun onExceedLength(limit: Int) {
                BudToastUtils.showShort(getString(R.string.exceed_limit))
            }
        })
        // This runs before the watcher is attached, so filling in the initial text does not fire
        // afterTextChanged and the listener set above survives.
        binding.chatGroupAnnoEditText.setText(announcement)
        binding.chatGroupAnnoEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Every change re-arms the done button. Text that is non-blank after trimming turns it
            // white and submits the trimmed field; blank text such as "   " turns it grey and
            // installs an empty click listener.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim().isNotEmpty()) {
                    binding.done.setTextColor(ColorUtils.getColor(R.color.color_FFFFFF))
                    binding.done.setOnCustomClickListener {
                        // Reads the field again when clicked, so the latest trimmed text is what
                        // gets sent.
                        if (binding.chatGroupAnnoEditText.text.toString().trim()
                                .isNotEmpty() && targetId.isNotEmpty()
                        ) {
                            binding.done.visibility = View.INVISIBLE
                            binding.customBtnLoadingImage.visibility = View.VISIBLE
                            binding.customBtnLoadingImage.let { AnimationUtils.rotateLoading(it) }
                            viewModel.setGroupChatAnnouncement(
                                binding.chatGroupAnnoEditText.text.toString().trim(),
                                targetId
                            )
                        }
                    }
                } else {
                    binding.done.setTextColor(ColorUtils.getColor(R.color.color_9E9E9E))
                    binding.done.setOnCustomClickListener {
                    }
                }
            }
        })
    }
}
