/*
 * Shows one banner entry as a tappable card: the layout is inflated into this view at
 * construction, and setDowntownData then fills the background image, title and description. The
 * same call sets the click handler, which reads the entry's skip data as JSON and opens the
 * downtown detail screen for the id it holds.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.PushManager
import com.lorrizo.buddyglobal.databinding.ViewDownTownBannerBinding
import com.lorrizo.buddyglobal.feature.downtown.view.DowntownDetailActivity
import com.lorrizo.buddyglobal.feature.homepage.data.BannerListResponse

class DowntownBannerLayout(context: Context) : ConstraintLayout(context) {
    private var binding: ViewDownTownBannerBinding

    init {
        // Inflating with this as the parent attaches the layout's children directly to this view,
        // so bind can find them by id.
        val view = View.inflate(context, R.layout.view_down_town_banner, this)
        binding = ViewDownTownBannerBinding.bind(view)
    }


    fun setDowntownData(activity: AppCompatActivity, bannerInfo: BannerListResponse.BannerInfo) {
        GlideLoadUtils.getInstance()
            .glideLoad(activity, bannerInfo.bannerUrl, binding.bg)
        binding.tvTitle.text = bannerInfo.title
        binding.tvDesc.text = bannerInfo.desc

        binding.clDowntownBannerLayout.setOnCustomClickListener {
            // If either skipInfo or skipData is null, the tap does nothing.
            val skipData = bannerInfo.skipInfo?.skipData
            if (skipData != null) {
                val data = GsonUtils.fromJson(skipData, PushManager.SkipDowntownData::class.java)
                DowntownDetailActivity.launch(activity, data.downtownId)
            }
        }
    }
}
