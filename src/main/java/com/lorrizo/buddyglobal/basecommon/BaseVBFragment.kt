/*
 * Base fragment that inflates a view binding supplied by the subclass, styles the system bars once
 * its view exists and runs onLazyLoad on the first resume only. The binding lives from
 * onCreateView to onDestroyView, and mContext lives from onAttach to onDetach.
 */
package com.lorrizo.buddyglobal.basecommon

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar

@Suppress("PropertyName", "unused")
abstract class BaseVBFragment<T : ViewBinding> : Fragment() {

    private var hasFirstLoaded = false

    private var _binding: T? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    protected val binding: T get() = _binding!!

    protected val TAG = javaClass.simpleName
    protected var mContext: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = initBinding(layoutInflater)
        return binding.root
    }

    abstract fun initBinding(inflater: LayoutInflater): T

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.d(TAG)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.color_FFFFFF)
            .fullScreen(false)
            .init()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onDetach() {
        super.onDetach()
        mContext = null
    }

    override fun onDestroyView() {
        // Released before super, so the fragment stops holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The flag is never reset, so a fragment whose view is recreated does not lazy-load a
        // second time.
        if (!hasFirstLoaded) {
            onLazyLoad()
            hasFirstLoaded = true
        }
    }

    open fun onLazyLoad() {}

    protected fun hasFirstLoaded() = hasFirstLoaded

}
