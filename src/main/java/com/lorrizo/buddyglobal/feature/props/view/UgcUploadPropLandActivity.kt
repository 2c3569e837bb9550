/*
 * Landscape screen that lets the user edit a map's title and description and then publish the map.
 * It reads a JSON `DIYMapDetail` from the intent, shows its cover, prefills both fields, and
 * enables the publish button only while both fields hold text. Pressing publish writes the edited
 * text back into that same detail object, sends it through `SetMapViewModel.setMap` and shows a
 * cover view. A non-null success result opens the detail screen with the returned mapId and closes
 * this one; a failure hides the loading state and the cover so the user can try again.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.UIUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseLandActivity
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.UgcUploadPropActivityLandBinding
import com.lorrizo.buddyglobal.feature.maps.data.SetMapReq
import com.lorrizo.buddyglobal.feature.maps.viewmodel.SetMapViewModel

class UgcUploadPropLandActivity : BaseLandActivity() {

    /**
     * Inflated lazily, on first use by `setContentView` in `onCreate`.
     */
    private val binding by lazy { UgcUploadPropActivityLandBinding.inflate(layoutInflater) }

    private val setMapViewModel: SetMapViewModel by lazy {
        ViewModelProvider(this)[SetMapViewModel::class.java]
    }

    /**
     * Stays null when the intent carries no "mapDetail" text; then the fields start blank and a
     * publish click sends no request.
     */
    private var mapDetail: DIYMapDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // `initData` must run before `initView`, because `initView` prefills the screen from
        // `mapDetail`; observers are registered before any request can be sent.
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        // A missing extra becomes an empty string, so the parse below is skipped rather than given
        // null.
        val mapDetailJson = intent.getStringExtra("mapDetail") ?: ""
        if (mapDetailJson.isNotEmpty()) {
            mapDetail = GsonUtils.fromJson(mapDetailJson, DIYMapDetail::class.java)
        }
    }

    private fun initViewModel() {
        // Only a non-null result counts as success: it opens `UgcPropDetailLandActivity` with the
        // new mapId, and `finish` removes this screen from the back stack.
        setMapViewModel.setMapLiveData.observe(this) {
            it?.let {
                binding.publishBtn.hideLoading()
                binding.coverUploadPropActivity.visibility = View.GONE

                startActivity(
                    Intent(
                    this@UgcUploadPropLandActivity,
                    UgcPropDetailLandActivity::class.java
                ).apply {
                    putExtra("mapId", it.mapId)
                })
                finish()
            }
        }

        // On failure the button and cover return to their idle state, so the user can publish
        // again.
        setMapViewModel.requestFailLiveData.observe(this) {
            binding.publishBtn.hideLoading()
            binding.coverUploadPropActivity.visibility = View.GONE
        }
    }

    private fun initView() {
        binding.propUploadBackLand.setOnClickListener {
            super.onBackPressed()
        }
        // The cover stays hidden until a request is in flight.
        binding.coverUploadPropActivity.visibility = View.GONE

        // The button starts disabled; `bottomClick` enables it once both fields have text.
        binding.publishBtn.setBtnIsEnable(false)
        binding.publishBtn.hideLoading()
        binding.publishBtn.setLoadingImg(
            ContextCompat.getDrawable(
                this@UgcUploadPropLandActivity,
                R.mipmap.ic_loadingwhite
            )
        )

        binding.titleEditTextLand.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Updates the length counter, for example "12/50" for a 12-character title, white when
            // there is text and grey when empty, then rechecks the button.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding.titleNumLand.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding.titleNumLand.setTextColor(Color.parseColor("#9E9E9E"))
                }
                binding.titleNumLand.text = binding.titleEditTextLand.text?.length.toString() + "/50"
                bottomClick()
            }
        })
        // The description changes only whether the button is enabled.
        binding.decEditTextLand.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                bottomClick()
            }
        })

        binding.titleEditTextLand.inputType = 131072
        binding.titleEditTextLand.setSingleLine(false)
        binding.decEditTextLand.inputType = 131072
        binding.decEditTextLand.setSingleLine(false)

        // `setText` fires the watchers above, so prefilled text also updates the counter and the
        // button.
        mapDetail?.let {
            val url = it.mapCover
            if (url.isNotEmpty()) {
                Glide.with(this@UgcUploadPropLandActivity)
                     .load(url)
                     .into(binding.ugcUploadPropImageLand)
            }
            val name = it.mapName
            if (name.isNotEmpty()) {
                binding.titleEditTextLand.setText(name)
            }
            val desc = it.mapDesc
            if (desc.isNotEmpty()) {
                binding.decEditTextLand.setText(desc)
            }
        }
        // Needed when nothing was prefilled, because the watchers have not run yet.
        bottomClick()
    }

    /**
     * Recomputes button state on every text change; while both fields have text, each call sets
     * the click listener again.
     */
    private fun bottomClick() {
        if (binding.titleEditTextLand.text.toString().isNotEmpty() &&
            binding.decEditTextLand.text.toString().isNotEmpty()
        ) {
            binding.publishBtn.setBtnIsEnable(true)
            binding.publishBtn.setOnCustomClickListener {
                binding.publishBtn.showLoading()

                // The loaded detail object is changed in place with the current text and sent as
                // `mapInfo`.
                mapDetail?.let {
                    val req = SetMapReq()
                    req.operationType = 2

                    it.mapName = binding.titleEditTextLand.text.toString()
                    it.mapDesc = binding.decEditTextLand.text.toString()
                    req.mapInfo = it

                    setMapViewModel.setMap(req)
                    // The cover is shown after the request is sent, and either observer hides it
                    // again.
                    binding.coverUploadPropActivity.visibility = View.VISIBLE
                }

            }
        } else {
            binding.publishBtn.setBtnIsEnable(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // The system UI is hidden again on each resume, so the setting applies whenever the screen
        // returns to the foreground.
        UIUtils.hideSystemUI(this@UgcUploadPropLandActivity)
    }
}
