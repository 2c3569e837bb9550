/*
 * Fills in the creator insight tab from CreatorInsightViewModel. onActivityCreated attaches the
 * LiveData observer and then asks the view model for the data. Each non-null result sets the total
 * item count, the total revenue and the best-game card, and always hides the best-item section.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.lorrizo.baseutil.utils.toBudCommonNumString
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.base.toDetail
import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail
import com.lorrizo.buddyglobal.databinding.InsightTabFragmentBinding
import com.lorrizo.buddyglobal.feature.personal.data.CreatorInsightResponse
import com.lorrizo.buddyglobal.feature.personal.viewmodel.CreatorInsightViewModel

class InsightTabFragment : BaseVBFragment<InsightTabFragmentBinding>(){

    /**
     * The view model is scoped to the activity, so fragments in the same activity share one
     * instance and its LiveData.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity())[CreatorInsightViewModel::class.java]
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()

        viewModel.creatorInsight()
    }

    private fun initViewModel() {
        // The observer is bound to the view's lifecycle, so updates stop once the view is
        // destroyed. Null values are ignored.
        viewModel.creatorInsightLiveData.observe(viewLifecycleOwner){
            it?.let { data->
                binding.totalItemsNum.text = data.totalItemNum.toBudCommonNumString()
                binding.totalRevenueNum.text = data.totalRevenue.toBudCommonNumString()
                setBestGameData(data.bestGame)
                // 不显示最佳商品
                binding.bestItemTxt.setVisibility(GONE)

                binding.bestItemLayout.setVisibility(GONE)
            }
        }
    }
    fun goToMapVisitorList(mapInfo: DIYMapDetail) {
    }

    /**
     * With no best game, both its heading and its card are hidden and nothing else is set.
     */
    private fun setBestGameData(bestGame: CreatorInsightResponse.BestGame?){
        if (bestGame == null){
            binding.bestGameTxt.setVisibility(GONE)
            binding.bestGameLayout.setVisibility(GONE)
            return
        }

        // If mapInfo is null, the cover, name, status and click handler are skipped, but revenue
        // and hours are still filled in below.
        bestGame.mapInfo?.let {
            Glide.with(this).load(it.mapCover)
                .into(binding.mapCover as ImageView)
            binding.mapName.setText(it.mapName)
            // Only isDelete == 1 counts as deleted and shows the red label. Any other value shows
            // the green active label.
            if(it.isDelete==1){
                binding.bestGameIsActive.setText(getString(R.string.a_deleted))
                binding.bestGameIsActive.setTextColor(Color.parseColor("#FF3450"))
            }else{
                binding.bestGameIsActive.setText(getString(R.string.active))
                binding.bestGameIsActive.setTextColor(Color.parseColor("#279A3C"))
            }
            binding.bestGameRoot.setOnClickListener { _->
                toDetail(it)
            }
        }
        val revenueNum = bestGame.revenue
        val totalHorus = bestGame.totalGameHours
        // The hours value is joined directly to the localized "hours" string, for example 12
        // followed by that string.
        binding.currentHorus.text = totalHorus.toString() + getString(R.string.hours)
        binding.bestGameRevenueTxt.text = revenueNum.toString()
    }

    override fun initBinding(layoutInflater: LayoutInflater): InsightTabFragmentBinding {
        return InsightTabFragmentBinding.inflate(layoutInflater)
    }

    private fun initData() {
    }

    private fun initView() {
    }

}
