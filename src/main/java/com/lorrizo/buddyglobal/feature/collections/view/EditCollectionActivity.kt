/*
 * Lets the user rename an existing collection whose id and current name arrive in the launching
 * intent. launch starts it through the caller's ActivityResultLauncher, so the caller learns of
 * success from the activity result. onCreate reads the extras, pre-fills the field and counter,
 * then observes the view model. Tapping Done sends an EDIT_NAME request via
 * CollectionsViewModel.setInfo and locks the button until a result arrives. A matching success
 * sets RESULT_OK and finishes, while a failure only unlocks the button.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ActivityEditCollectionBinding
import com.lorrizo.buddyglobal.feature.collections.data.Collection
import com.lorrizo.buddyglobal.feature.collections.data.CollectionOperationType
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel

@Deprecated(
    "deprecated",
    ReplaceWith("CreateCollectionNewActivity")
)
class EditCollectionActivity : BaseActivity() {

    private val binding by lazy { ActivityEditCollectionBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this)[CollectionsViewModel::class.java] }

    /**
     * Both fields default to an empty string when their extra is missing.
     */
    private var collectionId: String = ""
    private var collectionName: String = ""

    companion object {
        private const val KEY_COLLECTION_ID = "collectionId"
        private const val KEY_COLLECTION_NAME = "collectionName"
        private const val INPUT_MAX_LENGTH = 24

        fun launch(
            context: Context,
            collectionId: String,
            collectionName: String,
            launcher: ActivityResultLauncher<Intent>
        ) {
            val intent = Intent(context, EditCollectionActivity::class.java).apply {
                putExtra(KEY_COLLECTION_ID, collectionId)
                putExtra(KEY_COLLECTION_NAME, collectionName)
            }
            // The caller's launcher starts this screen, so the caller receives the RESULT_OK set
            // in initViewModel.
            launcher.launch(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        collectionId = intent.getStringExtra(KEY_COLLECTION_ID) ?: ""
        collectionName = intent.getStringExtra(KEY_COLLECTION_NAME) ?: ""
    }

    private fun initView() {
        setContentView(binding.root)

        //done btn
        binding.btnDone.setBtnIsEnable(true, true)
        //edit text
        binding.editText.setText(collectionName)
        binding.editText.requestFocus()
        // The counter is filled by hand here because setText runs before the watcher is attached,
        // so the watcher never sees the pre-filled name. A 5-character name formats as 5 and 24.
        binding.editText.text?.let { s ->
            binding.tvEditLimitNum.text = String.format(
                getString(R.string.string_num_forward_slash_num),
                s.length,
                INPUT_MAX_LENGTH
            )
            if (s.isNotEmpty()) {
                binding.tvEditLimitNum.setTextColor(
                    ColorUtils.getColor(
                        R.color.color_FFFFFF
                    )
                )
            } else {
                binding.tvEditLimitNum.setTextColor(
                    ColorUtils.getColor(
                        R.color.color_9E9E9E,
                    )
                )
            }
        }
        binding.btnDone.setOnCustomClickListener {
            viewModel.setInfo(
                CollectionOperationType.EDIT_NAME,
                Collection(
                    collectionId = collectionId,
                    collectionName = getCollectionName()
                ),
                itemIds = emptyList(),
                collectionIds = listOf(collectionId)
            )
            binding.btnDone.showLoading()
            // Disabling the button while the request is pending keeps extra taps from sending
            // duplicate rename requests.
            binding.btnDone.setBtnIsEnable(false, false)

        }
        KeyboardUtils.showSoftInput(binding.editText)
        binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.tvEditLimitNum.text = String.format(
                        getString(R.string.string_num_forward_slash_num),
                        it.length,
                        INPUT_MAX_LENGTH
                    )
                    // Only emptiness is tested, so whitespace-only text keeps Done enabled. A tap
                    // then sends the empty name that getCollectionName makes of it.
                    if (it.isNotEmpty()) {
                        binding.btnDone.setBtnIsEnable(true, true)
                        binding.tvEditLimitNum.setTextColor(
                            ColorUtils.getColor(
                                R.color.color_FFFFFF
                            )
                        )
                    } else {
                        binding.btnDone.setBtnIsEnable(false, false)

                        binding.tvEditLimitNum.setTextColor(
                            ColorUtils.getColor(
                                R.color.color_9E9E9E,
                            )
                        )
                    }
                }
            }

        })
    }

    private fun initViewModel() {
        viewModel.setInfoLiveData.observe(this) {
            it?.apply {
                // Results of other operation types on the shared LiveData are ignored here.
                if (operationType == CollectionOperationType.EDIT_NAME) {
                    binding.btnDone.hideLoading()
                    binding.btnDone.setBtnIsEnable(true, true)
                    KeyboardUtils.hideSoftInput(binding.editText)
                    // No data intent is attached, so the caller learns only that the rename
                    // succeeded.
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
        // On failure the screen stays open with the user's text, so they can retry.
        viewModel.setInfoFailLiveData.observe(this) {
            binding.btnDone.hideLoading()
            binding.btnDone.setBtnIsEnable(true, true)
        }
    }

    /**
     * Unlike the create screen, there is no hint fallback. Blank input yields an empty string, and
     * other text is trimmed, so " Trips " becomes "Trips".
     */
    private fun getCollectionName(): String {
        return if (binding.editText.text.isNullOrEmpty() || binding.editText.text.isNullOrBlank()) {
            ""
        } else {
            binding.editText.text.toString()
        }.trim()
    }

}
