/*
 * Screen for entering a new team's name, description, icon, cover and join type. Text watchers and
 * picker results all feed bottomClick, which enables the title bar button only when the name,
 * description, icon URL and cover URL are all non-empty. Icon and cover pictures are chosen in
 * MediaSelectActivity and come back as URLs on LiveEventBus events. Results from SetTeamViewModel
 * either open the new team's detail screen and close this one, or stop the button's loading state.
 * Touches outside a focused text field hide the keyboard.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseui.customview.expand.OnExceedLimitListener
import com.lorrizo.baseutil.utils.BudToastUtils
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.CreateTeamActivityBinding
import com.lorrizo.buddyglobal.feature.im.view.GroupMemberListDetailActivity
import com.lorrizo.buddyglobal.feature.personal.data.PhotoData
import com.lorrizo.buddyglobal.feature.team.data.JoinType
import com.lorrizo.buddyglobal.feature.team.viewmodel.SetTeamViewModel
import com.lorrizo.buddyglobal.feature.video.view.MediaSelectActivity

class CreateTeamActivity: BaseActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later use of
     * binding gets that same instance.
     */
    private val binding by lazy {
        CreateTeamActivityBinding.inflate(layoutInflater)
    }

    /**
     * Empty until a picker result arrives; bottomClick treats empty as not yet chosen.
     */
    private var teamIconUrl : String=""
    private var teamCoverUrl : String=""

    /**
     * Starts as ANYONE, but the check icons are only synced by updateJoinType, which runs only
     * after a join-type row is tapped.
     */
    private var mJoinType = JoinType.ANYONE.value

    private val viewModel by lazy {
        ViewModelProvider(this)[SetTeamViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initViewModel() {
        viewModel.apply {
            // finish runs whether or not teamInfo is present, so a null result closes the screen
            // without opening the detail page.
            addTeamLiveData.observe(this@CreateTeamActivity, {
                it?.teamInfo?.let { it1 ->
                    GroupMemberListDetailActivity.launch(this@CreateTeamActivity, it1, it1.teamId)
                }
                finish()
            })

            // A failed request only stops the loading spinner on the title button; the entered
            // fields are left as they are.
            requestFailLiveData.observe(this@CreateTeamActivity, {
                binding.cslTitle.setBtnLoading(false)
            })
        }
    }



    private fun initData() {
    }

    private fun initView() {
        binding.apply {
            // Masks stay hidden until a picture URL arrives, and the button starts idle with its
            // loading drawable set in advance.
            teamCoverMask.visibility = View.GONE
            teamIconMask.visibility = View.GONE
            cslTitle.setBtnLoading(false)
            cslTitle.setBtnLoadingImage(ContextCompat.getDrawable(this@CreateTeamActivity, R.mipmap.ic_loading))
            //名称部分
            nameEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            // Multi-line typing is allowed while the keyboard's action key is set to Done.
            nameEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            nameEditText.setSingleLine(false)
            nameEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // The counter turns white while the name has text and grey when it is empty.
                    if (s.isNotEmpty()){
                        nameNum.setTextColor(Color.parseColor("#FFFFFF"))
                    }else{
                        nameNum.setTextColor(Color.parseColor("#9E9E9E"))
                    }

                    // Shows the current length over 50, e.g. 7 characters gives 7/50; the 50 is
                    // only displayed here.
                    nameNum.text = "${nameEditText.text?.length}/50"
                    bottomClick()
                }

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

                }

            })
            //简介部分
            decEditText.setSelfRegex(MMKVUtils.getAppLinkRegex())
            decEditText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            decEditText.setSingleLine(false)
            decEditText.setMaxLineAndSize(0, 512)
            // Shows a short toast whenever the field reports going over its limit.
            decEditText.setOnExceedLimitListener(object : OnExceedLimitListener {
                override fun onExceedLength(limit: Int) {
                    BudToastUtils.showShort(getString(R.string.exceed_limit))
                }
            })
            decEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable) {
                    bottomClick()
                }

            })

            teamCover.setOnCustomClickListener {
                selectTeamCoverUrl()
            }

            teamIcon.setOnCustomClickListener {
                selectTeamIconUrl()
            }

            // Each join-type row sets mJoinType to its JoinType value and redraws the check icons.
            anyoneRoot.setOnClickListener {
                mJoinType = JoinType.ANYONE.value
                updateJoinType()
            }

            approveOnlyRoot.setOnClickListener {
                mJoinType = JoinType.APPROVED_ONLY.value
                updateJoinType()
            }

            inviteOnlyRoot.setOnClickListener {
                mJoinType = JoinType.INVITED_ONLY.value
                updateJoinType()
            }

            // The icon URL is stored even when empty, but only a non-empty one shows the mask,
            // loads the preview and rechecks the form.
            LiveEventBus.get("UPDATE_CREATE_TEAM_ICON_URL", String::class.java)
                .observe(this@CreateTeamActivity) {
                    teamIconUrl = it
                    if (it.isNotEmpty()) {
                        teamIconMask.visibility = View.VISIBLE
                        GlideLoadUtils.getInstance()
                            .glideLoad(this@CreateTeamActivity, teamIconUrl, teamIcon)
                        bottomClick()
                    }
                }

            // Same flow for the cover, which arrives on the image-URL event.
            LiveEventBus.get("UPDATE_CREATE_TEAM_IMAGE_URL", String::class.java)
                .observe(this@CreateTeamActivity) {
                    teamCoverUrl = it
                    if (it.isNotEmpty()) {
                        teamCoverMask.visibility = View.VISIBLE
                        GlideLoadUtils.getInstance()
                            .glideLoad(this@CreateTeamActivity, teamCoverUrl, teamCover)
                        bottomClick()
                    }
                }
        }
        // Runs once at the end so the button starts disabled, as both URLs are still empty.
        bottomClick()
    }

    private fun updateJoinType() {
        binding.apply {
            // Each icon is checked only when its value equals mJoinType, so the three rows act as
            // one radio group.
            anyoneIcon.setChecked(mJoinType == JoinType.ANYONE.value)
            approveOnlyIcon.setChecked(mJoinType == JoinType.APPROVED_ONLY.value)
            inviteOnlyIcon.setChecked(mJoinType == JoinType.INVITED_ONLY.value)
        }
    }

    private fun bottomClick() {
        binding.apply {
            // Text fields are checked by content and pictures by stored URL; e.g. with name and
            // description filled but only an icon picked, the button stays disabled.
            if (nameEditText.text.toString().isNotEmpty() && decEditText.text.toString().isNotEmpty() &&
                teamIconUrl.isNotEmpty() && teamCoverUrl.isNotEmpty()){
                cslTitle.setBtnEnable(true,true)
                cslTitle.setRightBtnOnClickListener {
                }
            }else{
                cslTitle.setBtnEnable(false, false)
            }
        }
    }

    /**
     * Opens the media picker limited to a single photo; unlike the cover picker it passes no
     * source.
     */
    private fun selectTeamIconUrl(){
        MediaSelectActivity.launch(
            this,
            onlyShowPhoto = true,
            selectType = PhotoData.SelectType.SINGLE.value
        )
    }

    /**
     * A COVER source is the only difference from the icon picker; the cover result arrives on the
     * image-URL event.
     */
    private fun selectTeamCoverUrl(){
        MediaSelectActivity.launch(
            this,
            onlyShowPhoto = true,
            selectType = PhotoData.SelectType.SINGLE.value,
            source = MediaSelectActivity.COVER
        )
    }

    /**
     * On ACTION_DOWN outside the focused EditText the keyboard is hidden, and the event is always
     * passed to super so normal touch handling still happens.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                     if (isShouldHideKeyboard(currentFocus, ev)) {
                        KeyboardUtils.hideSoftInput(this)
                    }
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch's raw screen
     * coordinates fall outside its on-screen box; a null or non-text focus gives false.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        var res = false
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val l1 = l[0]
            val l2 = l[1]
            val l3 = l2 + v.getHeight()
            val l4 = l1 + v.getWidth()
            // Bounds are strict: for a field at (100, 400) sized 300×80, a touch at x 250, y 440
            // is inside, while one at exactly x 100 counts as outside and hides the keyboard.
            res = !((event.rawX > l1 && event.rawX < l4) && (event.rawY > l2 && event.rawY < l3))
        }

        return res
    }

    companion object {
        /**
         * The Intent carries no extras, so every field of the new screen starts from its default.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, CreateTeamActivity::class.java))
        }
    }
}
