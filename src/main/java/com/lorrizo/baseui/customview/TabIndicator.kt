/*
 * A flexbox row that spreads tab views out with space-between. setAdapter registers an
 * UpdateRunnable as the adapter's observable and builds the tabs at once. When an adapter subclass
 * calls notifyChange, the runnable runs update and then requestLayout. update removes every child
 * and asks the adapter for each position again, passing in the view cached at that index so it can
 * be reused.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

class TabIndicator : FlexboxLayout {
    private var mAdapter: ITabAdapter? = null
    private val updateObservable: Runnable = UpdateRunnable()
    /**
     * The cache only grows. It holds the first view returned for each index, even if the adapter
     * later returns a different one.
     */
    private val mCacheViews: MutableList<View> = ArrayList()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        justifyContent = JustifyContent.SPACE_BETWEEN
    }

    fun setAdapter(adapter: ITabAdapter) {
        mAdapter = adapter
        // The observable is registered before the first update, so later notifyChange calls reach
        // this view.
        mAdapter!!.setObservable(updateObservable)
        update()
    }

    private inner class UpdateRunnable : Runnable {
        override fun run() {
            update()
            requestLayout()
        }
    }

    private fun update() {
        if (mAdapter != null) {
            removeAllViews()
            val count = mAdapter!!.getCount()
            for (i in 0 until count) {
                var cacheView: View? = null
                // Example: going from 3 tabs to 5 reuses cached views 0 to 2, passes null for
                // indexes 3 and 4, and caches the views returned for them.
                if (i < mCacheViews.size) {
                    cacheView = mCacheViews[i]
                }
                val tabView = mAdapter!!.getView(cacheView, this, i)
                if (i >= mCacheViews.size && null != tabView) {
                    mCacheViews.add(tabView)
                }
                addView(tabView)
            }
            postInvalidate()
        }
    }

    abstract class ITabAdapter {
        private var observable: Runnable? = null

        fun setObservable(observable: Runnable?) {
            this.observable = observable
        }

        protected fun notifyChange() {
            if (null != observable) {
                // The rebuild runs synchronously on the thread that calls notifyChange. Before an
                // observable is set, notifyChange does nothing.
                observable!!.run()
            }
        }

        /**
         * 获取可选的个数
         */
        abstract fun getCount(): Int

        abstract fun getItem(position: Int): Any?

        abstract fun getView(convertView: View?, parent: ViewGroup?, position: Int): View?

        abstract fun selectItem(index: Int)
    }
}
