/*
 * Shows TikTok and YouTube profile link fields for a creator verification request and sends that
 * request through VerificationViewModel. onCreate reads the intent extras, sets up the views with
 * the submit button hidden and disabled, and registers LiveData observers. It then asks the view
 * model for the current conditions. The conditions response fills the link fields, stores the
 * verification status in a field, and sets the button's label and state. The text watchers
 * recompute the button only while that stored status is not verified. A click checks the links'
 * hosts before submitting, and the submit result updates the button again.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.VideoStarActivityBinding
import com.lorrizo.buddyglobal.feature.personal.data.GetVerifyConditionsRequest
import com.lorrizo.buddyglobal.feature.personal.data.VerificationTagType
import com.lorrizo.buddyglobal.feature.personal.data.VerifyStatus
import com.lorrizo.buddyglobal.feature.personal.viewmodel.VerificationViewModel
import androidx.lifecycle.ViewModelProvider
import java.net.URL

class VideoStarActivity : BaseActivity() {

    private val binding by lazy { VideoStarActivityBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        ViewModelProvider(this)[VerificationViewModel::class.java]
    }
    private var title: String = ""
    /**
     * This value is sent both in the conditions query and in the submit request; initData replaces
     * it with the intent extra.
     */
    private var verifyTagType: Int = VerificationTagType.VIDEO_CREATOR.type

    //当前的验证状态
    private var status = VerifyStatus.NOT_VERIFY.type


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()

        // The query runs last, after the fields, the button and the observers are set up.
        viewModel.getVerifyConditions(verifyTagType)
    }


    private fun initData() {
        title = intent.getStringExtra("title") ?: ""
        // If the extra is missing, the GAME_CREATOR type is used.
        verifyTagType = intent.getIntExtra("verifyTagType", VerificationTagType.GAME_CREATOR.type)
    }

    private fun initViewModel() {

        viewModel.getVerifyConditionsResponse.observe(this) {
            val status = it.verifyStatus
            val tiktok = it.ttLink
            val youtube =it.youtubeLink

            // Only non-empty server links overwrite the fields, so an empty value leaves what is
            // already typed.
            if (tiktok.isNotEmpty()) {
                binding.tiktokProfile.setText(tiktok)
            }
            if (youtube.isNotEmpty()) {
                binding.youtubeProfile.setText(youtube)
            }
            binding.submitBtn.visibility = View.VISIBLE

            // This is assigned after the setText calls, so the text watchers they trigger still
            // see the previous status; the when below overwrites whatever button state those
            // watchers set.
            this.status = status
            // For NOT_VERIFY the button stays disabled until a field's text changes and the
            // watchers enable it.
            when (status) {
                //未验证
                VerifyStatus.NOT_VERIFY.type -> {

                    binding.submitBtn.setBtnIsEnable(false)
                    binding.submitBtn.setBtnCanClick(false)
                    binding.submitBtn.setCustomText(getString(R.string.submit_application))
                }
                //验证中
                VerifyStatus.VERIFYING.type -> {

                    binding.submitBtn.setBtnIsEnable(false)
                    binding.submitBtn.setBtnCanClick(false)
                    binding.submitBtn.setCustomText(getString(R.string.submitted))
                }
                //已验证
                VerifyStatus.VERIFYED.type -> {

                    binding.submitBtn.setBtnIsEnable(false)
                    binding.submitBtn.setBtnCanClick(false)
                    binding.submitBtn.setCustomText(getString(R.string.verified))
                }
                else -> {
                    // Any status outside the three known ones hides the button and locks it.
                    binding.submitBtn.visibility = View.INVISIBLE
                    binding.submitBtn.setBtnIsEnable(false)
                    binding.submitBtn.setBtnCanClick(false)
                }
            }
        }

        // On true the button locks with the submitted label; on false it is enabled again so the
        // user can retry.
        viewModel.setVerify.observe(this) {
            binding.submitBtn.hideLoading()
            if (it) {
                binding.submitBtn.setBtnIsEnable(false)
                binding.submitBtn.setBtnCanClick(false)
                binding.submitBtn.setCustomText(getString(R.string.submitted))
            } else {
                binding.submitBtn.setBtnIsEnable(true)
                binding.submitBtn.setBtnCanClick(true)
                binding.submitBtn.setCustomText(getString(R.string.submit_application))
            }
        }


        viewModel.requestFailLiveData.observe(this) {
            BudToastUtils.showShort(it)
        }
    }

    private fun initView() {
        binding.submitBtn.setBtnIsEnable(false)
        binding.submitBtn.setBtnCanClick(false)
        // The button stays invisible until a conditions response arrives.
        binding.submitBtn.visibility = View.INVISIBLE

        binding.submitBtn.setOnCustomClickListener {

            val youtube = binding.youtubeProfile.text.toString()
            val tiktok = binding.tiktokProfile.text.toString()

            //判断两个输入框文本是否有效
            if (youtube.isNotEmpty() && !isYoutubeLinkValid(youtube)) {
                ToastUtils.showShort(R.string.input_valid_profile_link)
                return@setOnCustomClickListener
            }

            if (tiktok.isNotEmpty() && !isTikTokLinkValid(tiktok)) {
                ToastUtils.showShort(R.string.input_valid_profile_link)
                return@setOnCustomClickListener
            }

            // This check rejects the click when both fields are empty.
            if (!isSubmitAble()) {
                ToastUtils.showShort(R.string.input_valid_profile_link)
                return@setOnCustomClickListener
            }

            binding.submitBtn.showLoading()
            val request = GetVerifyConditionsRequest(
                tiktok,
                youtube,
                verifyTagType,
                1
            )
            // The loading indicator shown above is hidden when setVerify emits.
            viewModel.setVerify(request)
        }

        binding.youtubeProfile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The button is only recomputed in NOT_VERIFY, so the verifying and verified
                // states keep it locked while the user edits.
                if (status == VerifyStatus.NOT_VERIFY.type) {
                    binding.submitBtn.setBtnIsEnable(isSubmitAble())
                    binding.submitBtn.setBtnCanClick(isSubmitAble())
                }
            }
        })

        binding.tiktokProfile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (status == VerifyStatus.NOT_VERIFY.type) {
                    binding.submitBtn.setBtnIsEnable(isSubmitAble())
                    binding.submitBtn.setBtnCanClick(isSubmitAble())
                }
            }
        })
    }

    private fun isTikTokLinkValid(link: String): Boolean {
        val domain = getDomainFromUrl(link)
        return domain == "tiktok.com"
    }

    private fun isYoutubeLinkValid(link: String): Boolean {
        val domain = getDomainFromUrl(link)
        return domain == "youtube.com"
    }

    private fun getDomainFromUrl(urlString: String): String {
        return try {
            val url = URL(urlString)
            url.host
        } catch (e: Exception) {
            ""
        }
    }

    //判断提交按钮是否可用
    private fun isSubmitAble(): Boolean {
        val youtube = binding.youtubeProfile.text.toString()
        val tiktok = binding.tiktokProfile.text.toString()
        // At least one non-empty field is enough, and whitespace alone counts as non-empty.
        return youtube.isNotEmpty() || tiktok.isNotEmpty()
    }


}
