/*
 * Shows a searchable list of countries loaded by CountryViewModel, preselects the entry whose area
 * code matches the code passed in, and returns the chosen code and number as an activity result.
 * onCreate runs its steps in a fixed order. Intent data is read first so defaultCode is known,
 * then the LiveData observer is registered, then views are built, and only then is the load
 * triggered. The first list delivery therefore finds the default code and the adapter ready. The
 * action bar's done button is enabled only while the adapter's selection differs from the
 * preselected entry.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ActivityCountryBinding
import com.lorrizo.buddyglobal.databinding.EmptyViewCenterBinding
import com.lorrizo.buddyglobal.feature.login.data.CountryData
import com.lorrizo.buddyglobal.feature.login.viewmodel.CountryViewModel

class CountryActivity : BaseActivity() {

    companion object {
        const val KEY_COUNTRY_CODE = "KEY_COUNTRY_CODE"
        const val KEY_COUNTRY_NUMBER = "KEY_COUNTRY_NUMBER"

        /**
         * With a launcher, the caller receives the result set by the done button. Without one, it
         * falls back to startActivity, and no result is delivered to the caller.
         */
        fun launch(context: Context, launcher: ActivityResultLauncher<Intent>? = null, code: String) {
            val intent = Intent(context, CountryActivity::class.java)
            intent.putExtra(KEY_COUNTRY_CODE, code)
            launcher?.launch(intent) ?: context.startActivity(intent)
        }
    }

    private val adapter: CountryListAdapter by lazy {
        CountryListAdapter(ArrayList())
    }

    private val viewModel: CountryViewModel by lazy {
        ViewModelProvider(this)[CountryViewModel::class.java]
    }

    private val binding: ActivityCountryBinding by lazy {
        ActivityCountryBinding.inflate(layoutInflater)
    }

    /**
     * Comes from the intent extra; it stays null when no code was passed, and then nothing is
     * preselected.
     */
    private var defaultCode: String? = null
    /**
     * The item that matched defaultCode once the list arrived; it stays null if no item matched.
     */
    private var defaultSelect: CountryData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        viewModel.getCountryList()
    }

    private fun initData() {
        intent?.let {
            it.getStringExtra(KEY_COUNTRY_CODE)?.let {code ->
                defaultCode = code
            }
        }
    }

    private fun initViewModel() {
        // Each emission replaces the adapter data and reruns the default lookup.
        // notifyDataSetChanged redraws the highlight for the newly set adapter.selected. Because
        // selected and defaultSelect end up as the same item, the done button remains disabled
        // until the user picks another row.
        viewModel.countryListLiveData.observe(this) {
            adapter.setNewData(it)
            defaultCode?.let { code ->
                setDefaultSelect(code)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun setDefaultSelect(code: String) {
        adapter.data.forEach {
            // Compares case-insensitively, so code "us" matches areaCode "US". The loop never
            // breaks, so if several items share that area code, the last one wins.
            if (code.lowercase() == it.areaCode.lowercase()) {
                defaultSelect = it
                adapter.selected = it
            }
        }
    }

    private fun initView() {
        binding.actionBar.setRightBtnOnClickListener {
            val intent = Intent()
            // The result reuses the input key KEY_COUNTRY_CODE, and also carries the number under
            // KEY_COUNTRY_NUMBER.
            intent.putExtra(KEY_COUNTRY_CODE, adapter.getSelectedCode())
            intent.putExtra(KEY_COUNTRY_NUMBER, adapter.getSelectedNumber())
            setResult(RESULT_OK, intent)
            finish()
        }
        initRecyclerView()
        initSearch()
        updateDoneButton()
    }

    private fun initSearch() {
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val keyword = s.toString()
                // INVISIBLE rather than GONE keeps the delete icon's space, so the field does not
                // shift as text appears.
                binding.ivSearchDelete.visibility = if (keyword.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
                adapter.setSearchKey(keyword)
            }

        })
        binding.ivSearchDelete.setOnClickListener {
            // setText("") already fires afterTextChanged with an empty keyword, which hides the
            // icon and clears the filter. The next line applies the same empty filter again.
            binding.edtSearch.setText("")
            adapter.setSearchKey("")
        }
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    KeyboardUtils.hideSoftInput(this)
                    adapter.setSearchKey(binding.edtSearch.text.toString())
                }
            }
            // Returning false leaves the editor's default handling of the action in place.
            false
        }
        // show or hide block view
        KeyboardUtils.registerSoftInputChangedListener(this) {
            // The block overlay covers the screen only while the keyboard is up, and tapping it
            // just hides the keyboard.
            binding.block.visibility = if (KeyboardUtils.isSoftInputVisible(this)) View.VISIBLE else View.GONE
        }
        binding.block.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    private fun initRecyclerView() {
        // pre is looked up before selected is overwritten, so both the old and the new row get
        // redrawn.
        adapter.setOnItemClickListener { _, _, position ->
            val pre = adapter.data.indexOf(adapter.selected)
            adapter.selected = adapter.data[position]
            adapter.notifyItemChanged(pre)
            adapter.notifyItemChanged(position)
            updateDoneButton()
        }
        val emptyViewBinding = EmptyViewCenterBinding.inflate(layoutInflater)
        emptyViewBinding.tvHint.text = getString(R.string.we_did_not_find_anything_ellipsis)
        adapter.setEmptyView(emptyViewBinding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun updateDoneButton() {
        // Example: opened with "US", a tap on France makes the values differ and enables the
        // button, and tapping US again disables it.
        val selectedChanged = adapter.selected != defaultSelect
        binding.actionBar.setBtnEnable(selectedChanged, selectedChanged)
    }

}
