/*
 * Base activity that fixes the screen orientation, hides the action bar, styles the system bars
 * and applies the saved app language to its context. In onCreate it settles the orientation first,
 * so the portrait check later in onCreate sees the final value. It then reports a page view built
 * from three overridable hooks. If a subclass opts in, a tap outside the focused text field hides
 * the keyboard. Each start and resume turns the Unity launch switch back on unless isResetUnity is
 * overridden to return false, and each resume also clears the stored play-Unity flag.
 */
package com.lorrizo.buddyglobal.basecommon

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.baseutil.utils.AppLanguageUtils
import com.lorrizo.baseutil.utils.MMKVUtils

@Suppress("DEPRECATION")
open class BaseActivity : AppCompatActivity() {

    /**
     * Portrait by default; subclasses can override it, and setOrientation replaces it with
     * landscape on tablets.
     */
    protected open var oriention: Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    protected val TAG = javaClass.simpleName
    /**
     * True only between onResume and onPause.
     */
    protected var mResumed = false


    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the orientation request is made before any of the base
        // class setup.
        setOrientation()
        super.onCreate(savedInstanceState)
        reportShow()
        LogUtils.d(TAG)

        hideActionBar()

        setNavigationBar()

        if (oriention == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            LiveEventBus.get("RATING_APP", Boolean::class.java).observe(this) {
                //横屏不会调用该事件，只有竖屏才会使用
                if (!mResumed)
                    return@observe
            }
        }

    }

    open fun setOrientation() {
        // On a large or larger screen the value is written back into oriention, so the
        // portrait-only observer in onCreate is skipped.
        if (isTabletDevice(this)) {
            oriention = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        requestedOrientation = oriention
    }

    open fun hideActionBar() {
        supportActionBar?.hide()
    }

    open fun setNavigationBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.color_FFFFFF)
            .fullScreen(false)
            .init()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(
            AppLanguageUtils.attachBaseContext(
                newBase,
                AppLanguageUtils.getAppLanguage(newBase)
            )
        )
    }

    open fun clickBlankHideKeyboard() = false

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The keyboard is hidden only on a down event, when a subclass opts in and the tap lands
        // outside the focused EditText. The event is still passed on, so the touch itself is not
        // consumed.
        if (clickBlankHideKeyboard()
            && ev != null
            && ev.action == MotionEvent.ACTION_DOWN
            && isShouldHideKeyboard(currentFocus, ev)
        ) {
            KeyboardUtils.hideSoftInput(this@BaseActivity)
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            // Uses screen-space bounds with strict edges: a 300x50 field at (100,200) spans x from
            // 100 to 400 and y from 200 to 250, so a tap at (50,220) returns true.
            return !(event.rawX > left && event.rawX < right && event.rawY > top && event.rawY < bottom)
        }
        // When the focus is on anything other than an EditText, or nothing has focus, this path
        // does not hide the keyboard.
        return false
    }

    open fun getEventNameThinking(): String = ""

    open fun getEventName(): String {
        return ""
    }

    private fun reportShow() {
        // The subclass hooks supply the names and params; the defaults are two empty strings and
        // an empty map.
        MobUtils.reportShowPage(getEventName(), getEventNameThinking(), getThinkingParams())
    }

    override fun onStart() {
        super.onStart()
        if (isResetUnity()) {
            UnityLaunchSwitch.canLaunch = true
        }
    }


    override fun onResume() {
        super.onResume()
        // On API level 27, each resume overwrites the orientation chosen in setOrientation.
        if (Build.VERSION.SDK_INT == 27) {
            requestedOrientation = 1
        }
        mResumed = true
        MMKVUtils.setCurrentIsPlayUnity(false)
        if (isResetUnity()) {
            UnityLaunchSwitch.canLaunch = true
        }
        // The completion event is posted on every resume for as long as the stored status reads
        // true.
        if (MMKVUtils.getAirdropGotSuccessStatus()) {
            LiveEventBus.get("AIRDROP_CLAIM_COMPLETE", String::class.java).post("")
        }
    }

    open fun isResetUnity(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        mResumed = false
    }

    open fun getThinkingParams() = mutableMapOf<String, Any>()

    protected fun isLandscape() =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    fun isTabletDevice(context: Context): Boolean {
        val screenLayout = context.resources.configuration.screenLayout
        // Masks out the size bits, so both large and extra-large layouts count as tablets.
        val screenSize = screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }
}
