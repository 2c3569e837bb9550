/*
 * Lets the user pick up to four pronouns and a visibility range, then saves them through
 * SetPronounsViewModel. An optional JSON extra named "mPronoun" fills in the range and the chosen
 * pronouns first. Typing in the footer field runs a search through SearchPronounsViewModel one
 * second after the last keystroke, and the results fill the vertical list. Tapping a result adds
 * it to the horizontal list, and tapping an item there removes it. Done sends mShowRange and the
 * horizontal list's data. On success it posts the returned user info as JSON on the
 * "REFRESH_PRONOUNS" LiveEventBus channel and closes the screen.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.basecommon.data.UserInfo
import com.lorrizo.buddyglobal.databinding.PronounsActivityBinding
import com.lorrizo.buddyglobal.databinding.PronounsFooterViewBinding
import com.lorrizo.buddyglobal.feature.personal.data.PronounsShowRange
import com.lorrizo.buddyglobal.feature.personal.data.SetPronounsReq
import com.lorrizo.buddyglobal.feature.personal.viewmodel.SearchPronounsViewModel
import com.lorrizo.buddyglobal.feature.personal.viewmodel.SetPronounsViewModel

class PronounsActivity : BaseActivity() {
    private val binding by lazy { PronounsActivityBinding.inflate(layoutInflater) }
    private val bindingFooter by lazy { PronounsFooterViewBinding.inflate(layoutInflater) }
    private val viewModelSearchPronouns by lazy {
        ViewModelProvider(this).get(
            SearchPronounsViewModel::class.java
        )
    }
    private val viewModelSetPronouns by lazy {
        ViewModelProvider(this).get(
            SetPronounsViewModel::class.java
        )
    }
    /**
     * Starts as All. The three range taps or the prefill in initView overwrite it, and it is read
     * only when Done builds the request.
     */
    private var mShowRange = PronounsShowRange.All.type
    /**
     * Holds the pending delayed search. runnable keeps the last posted task so the next keystroke
     * can cancel it before posting a new one.
     */
    private val handler = Handler()
    private var runnable: Runnable? = null
    /**
     * Stays null when the extra is missing or empty. initView reads it to prefill the range and
     * the selected pronouns.
     */
    private var mPronoun: UserInfo.PronounUserInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // initData must run before initView, because initView's prefill reads mPronoun.
        initData()
        initViewModel()
        initView()
        initHorizontalRecyclerView()
        initVerticalRecyclerView()
    }

    private fun initData() {
        // A missing extra becomes an empty string, so the length check skips parsing and mPronoun
        // stays null.
        val pronounStr = intent.getStringExtra("mPronoun") ?: ""
        if (pronounStr.length > 0) {
            mPronoun = GsonUtils.fromJson(pronounStr, UserInfo.PronounUserInfo::class.java)
        }
    }

    private fun initViewModel() {
        // A null result is ignored. A non-empty list shows the results panel and hides the bottom
        // panel. An empty list does the reverse and shows a not-found toast.
        viewModelSearchPronouns.getSearchPronounsListLiveData.observe(this) {
            if (it != null) {
                val pronouns = it.pronouns
                if (!pronouns.isNullOrEmpty()) {
                    binding.verticalRefreshLayout.visibility = View.VISIBLE
                    binding.bottomContentLayout.visibility = View.GONE

                    verticalRecyclerViewAdapter.setNewData(pronouns)
                } else {
                    binding.verticalRefreshLayout.visibility = View.GONE
                    binding.bottomContentLayout.visibility = View.VISIBLE

                    BudToastUtils.showShort(getString(R.string.we_did_not_find_anything))
                }
            }
        }
        viewModelSetPronouns.setPronounsLiveData.observe(this) {
            // The spinner is stopped for every emission, but the screen closes only when the
            // response carries userInfo. Otherwise the user stays here and can press Done again.
            binding.btnDone.hideLoading()
            if (it != null) {
                if (it.userInfo != null) {
                    // Posts the saved user info as a JSON string, so the event carries the
                    // server's values rather than the ones this screen sent.
                    LiveEventBus.get("REFRESH_PRONOUNS", String::class.java).post(GsonUtils.toJson(it.userInfo))
                    finish()
                }
            }
        }
        viewModelSetPronouns.requestFailLiveData.observe(this) {
            // A failed save only stops the spinner and leaves the current selection in place for a
            // retry.
            binding.btnDone.hideLoading()
        }
    }

    private fun initView() {
        // The screen opens with the results panel hidden and the bottom panel showing.
        binding.verticalRefreshLayout.visibility = View.GONE
        binding.bottomContentLayout.visibility = View.VISIBLE
        binding.btnDone.hideLoading()
        // Done is enabled from the start, so an empty selection can be saved. It is sent as an
        // empty list.
        binding.btnDone.setBtnIsEnable(true, true)
        binding.btnDone.setLoadingImg(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_loadingwhite
            )
        )
        binding.btnDone.setOnCustomClickListener {
            // The request is built from the current state at tap time. When there are no chips, a
            // new empty ArrayList is sent instead of the adapter's own list.
            val setPronounsReq = SetPronounsReq()
            val userInfo = UserInfo()
            val pronouns = UserInfo.PronounUserInfo()
            pronouns.showRange = mShowRange
            if (horizontalRecyclerViewAdapter.data.size > 0) {
                pronouns.pronouns = horizontalRecyclerViewAdapter.data
            } else {
                pronouns.pronouns = ArrayList()
            }
            userInfo.pronoun = pronouns
            setPronounsReq.userInfo = userInfo

            binding.btnDone.showLoading()
            viewModelSetPronouns.setPronouns(setPronounsReq)
        }

        // The edit text lives in the horizontal adapter's footer, so it sits after the chosen
        // pronouns. Removing existing footers first keeps only one footer attached.
        horizontalRecyclerViewAdapter.removeAllFooterView()
        horizontalRecyclerViewAdapter.addFooterView(bindingFooter.root)
        bindingFooter.editPronouns.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(bindingFooter.editPronouns, InputMethodManager.SHOW_IMPLICIT)
        // Each of the three range handlers sets mShowRange and marks exactly one of the three
        // images as selected.
        binding.allLayout.setOnClickListener {

            mShowRange = PronounsShowRange.All.type
            binding.allImg.background =
                ContextCompat.getDrawable(this, R.mipmap.pronouns_selected)
            binding.followsImg.background =
                ContextCompat.getDrawable(this, R.mipmap.pronouns_unselected)
            binding.friendsImg.background =
                ContextCompat.getDrawable(this, R.mipmap.pronouns_unselected)
        }
        binding.followsLayout.setOnClickListener {
            mShowRange = PronounsShowRange.Follower.type
            binding.allImg.background =
                ContextCompat.getDrawable(this, R.mipmap.pronouns_unselected)
            binding.followsImg.background =
                ContextCompat.getDrawable(this, R.mipmap.pronouns_selected)
            binding.friendsImg.background =
                ContextCompat.getDrawable(this, R.mipmap.pronouns_unselected)
        }
        binding.friendsLayout.setOnClickListener {
            mShowRange = PronounsShowRange.Friends.type
            binding.allImg.background =
                ContextCompat.getDrawable(this, R.mipmap.pronouns_unselected)
            binding.followsImg.background =
                ContextCompat.getDrawable(this, R.mipmap.pronouns_unselected)
            binding.friendsImg.background =
                ContextCompat.getDrawable(this, R.mipmap.pronouns_selected)
        }

        // The prefill repeats the matching tap handler. A showRange that matches none of the three
        // leaves mShowRange at All and the images as the layout set them.
        if (mPronoun != null) {
            if (mPronoun!!.showRange == PronounsShowRange.All.type) {
                mShowRange = PronounsShowRange.All.type
                binding.allImg.background =
                    ContextCompat.getDrawable(this, R.mipmap.pronouns_selected)
                binding.followsImg.background =
                    ContextCompat.getDrawable(this, R.mipmap.pronouns_unselected)
                binding.friendsImg.background =
                    ContextCompat.getDrawable(this, R.mipmap.pronouns_unselected)
            } else if (mPronoun!!.showRange == PronounsShowRange.Follower.type) {
                mShowRange = PronounsShowRange.Follower.type
                binding.allImg.background =
                    ContextCompat.getDrawable(this, R.mipmap.pronouns_unselected)
                binding.followsImg.background =
                    ContextCompat.getDrawable(this, R.mipmap.pronouns_selected)
                binding.friendsImg.background =
                    ContextCompat.getDrawable(this, R.mipmap.pronouns_unselected)
            } else if (mPronoun!!.showRange == PronounsShowRange.Friends.type) {
                mShowRange = PronounsShowRange.Friends.type
                binding.allImg.background =
                    ContextCompat.getDrawable(this, R.mipmap.pronouns_unselected)
                binding.followsImg.background =
                    ContextCompat.getDrawable(this, R.mipmap.pronouns_unselected)
                binding.friendsImg.background =
                    ContextCompat.getDrawable(this, R.mipmap.pronouns_selected)
            }
            // Stored pronouns go straight into the horizontal list. The hint is cleared because
            // the chips already show what is chosen.
            if(mPronoun?.pronouns.isNullOrEmpty().not()){
                horizontalRecyclerViewAdapter.setNewData(mPronoun?.pronouns)
                bindingFooter.editPronouns.setText("")
                bindingFooter.editPronouns.hint = ""
                binding.verticalRefreshLayout.visibility = View.GONE
                binding.bottomContentLayout.visibility = View.VISIBLE
                bindingFooter.editPronouns.requestFocus()
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(bindingFooter.editPronouns, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        bindingFooter.editPronouns.addTextChangedListener(object : TextWatcher {
            // The delayed runnable reads this field when it fires, so the search always uses the
            // latest text, not the text from when it was posted.
            var currentText = ""
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Each change cancels the pending search and posts a new one for one second later. For
            // example, typing "s", "sh" and "she" within a second gives a single search for "she"
            // one second after the last key. Empty text hides the results, and its runnable skips
            // the search.
            override fun afterTextChanged(s: Editable?) {
                if (bindingFooter.editPronouns.text != null) {
                    val len = bindingFooter.editPronouns.text!!.length
                    currentText = s?.toString() ?: ""
                    if (currentText.isEmpty()) {
                        binding.verticalRefreshLayout.visibility = View.GONE
                        binding.bottomContentLayout.visibility = View.VISIBLE
                    }
                    // Search only once typing has paused for a second
                    handler.let {
                        if (runnable != null) {
                            handler.removeCallbacks(runnable!!)
                        }
                        runnable = Runnable {
                            if (currentText.length > 0) {
                                viewModelSearchPronouns.getSearchPronounsList(currentText)
                            }
                        }
                        handler.postDelayed(runnable!!, 1000L)
                    }
                }
            }
        })
    }

    private val verticalRecyclerViewAdapter by lazy(PronounsActivityVerticalRecyclerViewAdapterClosure2)

    private fun initVerticalRecyclerView() {
        val verticalRecyclerViewLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.verticalRecyclerview.layoutManager = verticalRecyclerViewLayoutManager
        verticalRecyclerViewAdapter.run {
            setOnItemChildClickListener { adapter1, view, position ->
                val data = verticalRecyclerViewAdapter.data[position]
                if (data != null) {
                    if (!horizontalRecyclerViewAdapter.data.contains(data)) {
                        // Sizes 0 to 3 accept a new pronoun. Size 4 is the cap.
                        if (horizontalRecyclerViewAdapter.data.size < 4) {
                            horizontalRecyclerViewAdapter.addData(data)
                        } else {
                            ToastUtils.showShort(getString(R.string.you_can_add_up_to_four_pronouns))
                        }
                    }
                    // Clearing the text also fires afterTextChanged with empty text. That hides
                    // the results and cancels any pending search, since the new runnable does
                    // nothing for empty text.
                    bindingFooter.editPronouns.setText("")
                    bindingFooter.editPronouns.hint = ""
                    binding.verticalRefreshLayout.visibility = View.GONE
                    binding.bottomContentLayout.visibility = View.VISIBLE
                    bindingFooter.editPronouns.requestFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(bindingFooter.editPronouns, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
        binding.verticalRecyclerview.adapter = verticalRecyclerViewAdapter
        // Refresh and load-more are off. The refresh layout is used only as a container whose
        // visibility switches between results and the bottom panel.
        binding.verticalRefreshLayout.setEnableLoadMore(false)
        binding.verticalRefreshLayout.setEnableRefresh(false)
    }

    /**
     * Starts empty and is filled by the prefill or by tapping results. Its data is exactly what
     * Done sends.
     */
    private val horizontalRecyclerViewAdapter by lazy {
        HorizontalRecyclerViewAdapter(
            ArrayList()
        )
    }

    private fun initHorizontalRecyclerView() {
        val horizontalRecyclerViewLayoutManager =
            object : LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                // Horizontal scrolling is disabled, so the chips and the footer field have to fit
                // in the visible row.
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
        binding.horizontalRecyclerview.layoutManager = horizontalRecyclerViewLayoutManager
        horizontalRecyclerViewAdapter.run {
            setOnItemChildClickListener { adapter1, view, position ->
                if (horizontalRecyclerViewAdapter.data.size == 1) {
                    bindingFooter.editPronouns.setText("")
                    bindingFooter.editPronouns.hint = getString(R.string.add_your_pronouns)
                    binding.verticalRefreshLayout.visibility = View.GONE
                    binding.bottomContentLayout.visibility = View.VISIBLE
                    bindingFooter.editPronouns.requestFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.showSoftInput(bindingFooter.editPronouns, InputMethodManager.SHOW_IMPLICIT)
                }
                // After removal, the Done handler sees the shorter list. An empty list is saved as
                // an empty pronoun list.
                horizontalRecyclerViewAdapter.remove(position)
                horizontalRecyclerViewAdapter.notifyItemChanged(position)
            }
        }
        binding.horizontalRecyclerview.adapter = horizontalRecyclerViewAdapter
        // As with the vertical list, pull actions are off because this layout only wraps the chip
        // row.
        binding.horizontalRefreshLayout.setEnableLoadMore(false)
        binding.horizontalRefreshLayout.setEnableRefresh(false)
    }
}
