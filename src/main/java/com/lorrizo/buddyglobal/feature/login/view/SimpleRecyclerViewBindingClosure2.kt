/*
 * Function object that inflates simple_refresh_recyclerview into the given SimpleRecyclerView,
 * attaching it as a child, and returns the binding for that layout.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.view.View
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.SimpleRefreshRecyclerviewBinding

internal class SimpleRecyclerViewBindingClosure2(private val view: SimpleRecyclerView<*>) :
    () -> SimpleRefreshRecyclerviewBinding {

    override fun invoke(): SimpleRefreshRecyclerviewBinding {
        return SimpleRefreshRecyclerviewBinding.bind(View.inflate(view.context, R.layout.simple_refresh_recyclerview, view))
    }
}
