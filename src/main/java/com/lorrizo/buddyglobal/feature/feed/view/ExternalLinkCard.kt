/*
 * Shows a link preview card with a title, a description, an image and a play icon that appears
 * only for external videos. The image's shape is picked from the image's width and height. Tapping
 * the card opens the link in a web view. When a feed id is supplied, the tap also sends a
 * recommendation event to the server. setExternalData does all of the binding, and it can be
 * called again to rebind the card to new data.
 */
package com.lorrizo.buddyglobal.feature.feed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.basenetwork.http.RetrofitManager
import com.lorrizo.basenetwork.http.Response
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.GlideLoadUtils
import com.lorrizo.buddyglobal.databinding.ExternalLinkCardBinding
import com.lorrizo.buddyglobal.feature.common.view.WebviewActivity
import com.lorrizo.buddyglobal.feature.feed.data.UploadRecEventReq
import com.lorrizo.buddyglobal.feature.feed.model.FeedRemoteService
import com.lorrizo.buddyglobal.feature.im.data.LinkInfo
import com.lorrizo.buddyglobal.feature.im.data.LinkType
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ExternalLinkCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * attachToRoot is true, so the layout's views become children of this card.
     */
    private val binding = ExternalLinkCardBinding.inflate(LayoutInflater.from(context), this, true)


    init {
        initDefault()
    }

    fun setExternalData(linkInfo: LinkInfo, feedId: String = "") {
        if (linkInfo.dataType == LinkType.ExternalVideo.type) {
            binding.play.visibility = View.VISIBLE
        } else {
            binding.play.visibility = View.GONE
        }
        binding.title.text = linkInfo.title
        binding.desc.text = linkInfo.description

        // A missing image or missing dimensions give 0, and 0 by 0 falls into the portrait branch
        // below.
        val width = linkInfo.image?.width ?: 0
        val height = linkInfo.image?.height ?: 0

        (binding.image.layoutParams as LayoutParams).apply {
            // Only strictly wider images count as landscape. For example, 800x400 gets the
            // full-width 265:128 shape, while 400x800 or 500x500 gets the half-width 135:208
            // shape.
            if (width > height) {
                dimensionRatio = "265:128"
                matchConstraintPercentWidth = 1f
            } else {
                dimensionRatio = "135:208"
                matchConstraintPercentWidth = 0.5f
            }
            // Assigning the params back makes the view pick up the changed ratio on its next
            // layout.
            binding.image.layoutParams = this
        }
        GlideLoadUtils.getInstance().glideLoad(context, linkInfo.image?.url, binding.image)
        // Each call replaces the listener, so a rebound card acts on the latest linkInfo and
        // feedId.
        binding.root.setOnCustomClickListener {
            WebviewActivity.lunch(context, linkInfo.url)
            if (feedId != "")
                uploadRecEvent(feedId)
        }
    }

    /**
     * Sends event 1 for a single biz id. The request runs on the io scheduler and its result comes
     * back on the main thread, where every callback is empty, so both success and failure are
     * ignored.
     */
    private fun uploadRecEvent(feedId: String) {
        val req = UploadRecEventReq()
        req.event = 1
        req.bizIds = arrayListOf(feedId)
        RetrofitManager.remoteService(FeedRemoteService::class.java)
            .uploadRecEvent(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Any>> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(response: Response<Any>) {
                }

            })
    }


    private fun initDefault() {
    }
}
