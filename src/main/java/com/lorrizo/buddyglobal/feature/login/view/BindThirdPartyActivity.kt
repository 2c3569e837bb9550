/*
 * Shows Google, Facebook, Snapchat and TikTok buttons for binding third-party accounts. Each
 * button gets its own click listener, built from the activity and the button. Results come back
 * two ways: through two LiveData streams on BindThirdPartyViewModel, observed in onCreate, and
 * through updateBindState. updateBindState either returns every button to idle or asks the view
 * model to bind. ThirdPartyLoginManager.start runs in onCreate before any listener is attached,
 * and activity results are handed to its callback manager.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import c1.CallbackObserver
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import f0.CoverClickHandler
import f1.FacebookClickListener
import f1.GoogleClickListener
import f1.SnapchatClickListener
import f1.ThirdPartyLoginObserver
import f1.TiktokClickListener
import g1.BindThirdPartyViewModel
import g1.ThirdPartyLoginManager
import n.BindStateObserver
import x.BindThirdPartyBinding

class BindThirdPartyActivity : BaseActivity() {

    /**
     * Inflated on first access. onCreate touches it first through setContentView, so every later
     * use sees the views that are on screen.
     */
    val binding by lazy {
        BindThirdPartyBinding.inflate(layoutInflater)
    }

    /**
     * Obtained through ViewModelProvider scoped to this activity, so one instance backs both
     * observers and survives configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(BindThirdPartyViewModel::class.java)
    }

    companion object {

        /**
         * Static entry point for callers that hold the activity. It locks on the activity so
         * concurrent calls run one at a time.
         */
        @JvmStatic
        fun updateBindState(
            activity: BindThirdPartyActivity,
            flag: String,
            uid: String,
            isBind: Boolean
        ) {
            synchronized(activity) {
                // A failed bind or an empty flag ends the attempt by restoring the idle buttons.
                // Only a successful result with a flag passes flag and uid on to the view model.
                if (!isBind || flag.isEmpty()) {
                    activity.resetLoadingState()
                } else {
                    activity.viewModel.bindThirdParty(flag, uid)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Both observers are bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        viewModel.bindState.observe(this, BindStateObserver(this))
        viewModel.thirdPartyLoginResult.observe(this, CallbackObserver(ThirdPartyLoginObserver(this), 13))
        ThirdPartyLoginManager.start(this)
        // The cover gets a shared handler from CoverClickHandler; resetLoadingState hides the
        // cover again.
        binding.coverView.setOnCustomClickListener(CoverClickHandler.coverClick)
        // Each button starts idle and enabled with the same loading drawable. Inside run, this is
        // the button, so each listener receives the activity, the button, then the activity again.
        binding.googleBtn.run {
            hideLoading()
            setBtnIsEnable(true, true)
            setLoadingImg(ContextCompat.getDrawable(this@BindThirdPartyActivity, R.mipmap.sign_in_loading))
            setOnCustomClickListener(
                GoogleClickListener(
                    this@BindThirdPartyActivity,
                    this,
                    this@BindThirdPartyActivity
                )
            )
        }
        binding.facebookBtn.run {
            hideLoading()
            setBtnIsEnable(true, true)
            setLoadingImg(ContextCompat.getDrawable(this@BindThirdPartyActivity, R.mipmap.sign_in_loading))
            setOnCustomClickListener(
                FacebookClickListener(
                    this@BindThirdPartyActivity,
                    this,
                    this@BindThirdPartyActivity
                )
            )
        }
        binding.snapchatBtn.run {
            hideLoading()
            setBtnIsEnable(true, true)
            setLoadingImg(ContextCompat.getDrawable(this@BindThirdPartyActivity, R.mipmap.sign_in_loading))
            setOnCustomClickListener(
                SnapchatClickListener(
                    this@BindThirdPartyActivity,
                    this,
                    this@BindThirdPartyActivity
                )
            )
        }
        binding.tiktokBtn.run {
            hideLoading()
            setBtnIsEnable(true, true)
            setLoadingImg(ContextCompat.getDrawable(this@BindThirdPartyActivity, R.mipmap.sign_in_loading))
            setOnCustomClickListener(
                TiktokClickListener(
                    this@BindThirdPartyActivity,
                    this,
                    this@BindThirdPartyActivity
                )
            )
        }
    }

    /**
     * Undoes any loading state on all four buttons. If a button is added in onCreate, it must be
     * added here as well.
     */
    fun resetLoadingState() {
        binding.coverView.visibility = View.GONE
        binding.googleBtn.hideLoading()
        binding.snapchatBtn.hideLoading()
        binding.facebookBtn.hideLoading()
        binding.tiktokBtn.hideLoading()
        binding.googleBtn.setBtnIsEnable(true, true)
        binding.snapchatBtn.setBtnIsEnable(true, true)
        binding.facebookBtn.setBtnIsEnable(true, true)
        binding.tiktokBtn.setBtnIsEnable(true, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded before the base call, so the login manager's callback manager sees every
        // result.
        ThirdPartyLoginManager.callbackManager.onActivityResult(
            requestCode,
            resultCode,
            data
        )
        super.onActivityResult(requestCode, resultCode, data)
    }
}
