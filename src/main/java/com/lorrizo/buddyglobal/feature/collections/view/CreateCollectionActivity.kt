/*
 * Lets the user name and create a new collection for a list of items passed in the launching
 * intent. launch serializes the items to JSON and passes the current collection count, and
 * onCreate reads both back, builds the screen, then subscribes to the view model. Tapping create
 * sends a CREATE request through CollectionsViewModel.setInfo and locks the button. A matching
 * success result opens CollectionsDetailActivity and closes this screen, while a failure only
 * unlocks the button.
 */
package com.lorrizo.buddyglobal.feature.collections.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.IntentUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ActivityCreateCollectionBinding
import com.lorrizo.buddyglobal.feature.collections.data.Collection
import com.lorrizo.buddyglobal.feature.collections.data.CollectionOperationType
import com.lorrizo.buddyglobal.feature.collections.data.Item
import com.lorrizo.buddyglobal.feature.collections.viewmodel.CollectionsViewModel
import com.lorrizo.buddyglobal.feature.common.data.DataType

@Deprecated(
    "deprecated",
    ReplaceWith("CreateCollectionNewActivity")
)
class CreateCollectionActivity : BaseActivity() {

    private val binding by lazy { ActivityCreateCollectionBinding.inflate(layoutInflater) }
    private val viewModel by lazy { ViewModelProvider(this)[CollectionsViewModel::class.java] }

    /**
     * Nothing in this class reassigns it, so every create request carries DataType.Prop's value.
     */
    private var dataType: DataType = DataType.Prop
    /**
     * Count of existing collections from the intent. It is pre-incremented once in initView to
     * number the default name, so 3 passed in puts 4 after the hash-tag string in the hint.
     */
    private var collectionListSize = 0
    /**
     * Items for the new collection, sent as itemIds in the create request; empty when the intent
     * carries none.
     */
    private var items :List<Item> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData must run before initView, because the hint is built from collectionListSize.
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        collectionListSize = intent.getIntExtra(KEY_COLLECTION_LIST_SIZE, 0)
        // Parses the JSON written by launch back into List<Item>; a null from the helper falls
        // back to an empty list.
        items = IntentUtils.getExtraListFromJson<Item>(intent, KEY_ITEMS, object : TypeToken<List<Item>>() {}.type) ?: ArrayList<Item>()
    }

    private fun initView() {
        setContentView(binding.root)

        //返回按钮
        binding.ivBack.setOnClickListener {
            finish()
        }

        //edit text
        binding.editText.requestFocus()
        // The hint doubles as the default name, since getCollectionName returns it when the field
        // is left blank.
        binding.editText.hint =
            String.format(
                getString(R.string.my_collection),
                getString(R.string.string_hash_tag) + (++collectionListSize).toString()
            )
        //create btn
        binding.btnCreate.setOnCustomClickListener {
            viewModel.setInfo(
                CollectionOperationType.CREATE, Collection(
                    collectionName = getCollectionName(),
                    dataType = dataType.value,
                ),
                itemIds = items,
                collectionIds = emptyList()
            )
            binding.btnCreate.showLoading()
            // The button stays disabled until an observer in initViewModel reports success or
            // failure, so repeated taps cannot send duplicate create requests.
            binding.btnCreate.setBtnIsEnable(false, false)

        }
        KeyboardUtils.showSoftInput(binding.editText)
        binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the length against INPUT_MAX_LENGTH, which this class only displays and never
            // enforces. The counter turns white for non-empty text and grey once the field is
            // cleared.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    binding.tvEditLimitNum.text = String.format(
                        getString(R.string.string_num_forward_slash_num),
                        it.length,
                        INPUT_MAX_LENGTH
                    )
                    if (it.isNotEmpty()) {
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
            }

        })
    }

    private fun initViewModel() {
        viewModel.setInfoLiveData.observe(this) {
            it?.apply {
                // Only CREATE results act here; results of other operation types on the same
                // LiveData are ignored.
                if (operationType == CollectionOperationType.CREATE) {
                    binding.btnCreate.hideLoading()
                    binding.btnCreate.setBtnIsEnable(true, true)
                    KeyboardUtils.hideSoftInput(binding.editText)
                    // A result without a collection id still opens the detail screen, passing an
                    // empty id.
                    CollectionsDetailActivity.launch(this@CreateCollectionActivity, collection?.collectionId ?: "")
                    finish()


                }
            }
        }

        // On failure the screen stays open and the button is unlocked for another try.
        viewModel.setInfoFailLiveData.observe(this) {
            binding.btnCreate.hideLoading()
            binding.btnCreate.setBtnIsEnable(true, true)
        }
    }

    /**
     * Blank input such as "   " falls back to the hint, and any other input uses the typed text.
     * Either result is trimmed, so " Trip " becomes "Trip".
     */
    private fun getCollectionName(): String {
        return if (binding.editText.text.isNullOrEmpty() || binding.editText.text.isNullOrBlank()) {
            binding.editText.hint.toString()
        } else {
            binding.editText.text.toString()
        }.trim()
    }

    companion object {
        private const val KEY_COLLECTION_LIST_SIZE = "collectionListSize"
        private const val KEY_ITEMS = "items"
        private const val INPUT_MAX_LENGTH = 24
        /**
         * Items travel as a Gson JSON string under KEY_ITEMS, which initData parses with the
         * matching TypeToken.
         */
        fun launch(
            context: Context,
            collectionListSize: Int,
            items:List<Item>
        ) {
            val intent = Intent(context, CreateCollectionActivity::class.java).apply {
                putExtra(KEY_COLLECTION_LIST_SIZE, collectionListSize)
                putExtra(KEY_ITEMS, GsonUtils.toJson(items))
            }
            context.startActivity(intent)
        }
    }

}
