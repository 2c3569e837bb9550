/*
 * A fragment that inflates its layout through the generated FeedLeftFragmentBinding. Once the host
 * activity is created, it runs initData, initViewModel, initView and initRecyclerView, in that
 * order.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.os.Bundle
import android.view.LayoutInflater

import com.lorrizo.buddyglobal.basecommon.BaseVBFragment
import com.lorrizo.buddyglobal.databinding.FeedLeftFragmentBinding

class FeedLeftFragment : BaseVBFragment<FeedLeftFragmentBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        initRecyclerView()
    }

    private fun initData() {

    }

    private fun initRecyclerView() {

    }

    private fun initViewModel() {

    }

    private fun initView() {

    }

    override fun initBinding(inflater: LayoutInflater): FeedLeftFragmentBinding {
        return FeedLeftFragmentBinding.inflate(inflater)
    }

}
