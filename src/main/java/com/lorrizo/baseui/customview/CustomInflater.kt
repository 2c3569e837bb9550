/*
 * Wraps a LayoutInflater so that inflate always inflates the layout given at construction,
 * whatever resource is asked for, and hands the work to the wrapped inflater.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

class CustomInflater(
    context: Context,
    val inflater: LayoutInflater,
    @LayoutRes val layout: Int
) :
    LayoutInflater(context) {

    override fun inflate(
        resource: Int,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): View {
        // The resource argument is ignored, while root and attachToRoot are passed through
        // unchanged.
        return inflater.inflate(layout, root, attachToRoot)
    }

    override fun cloneInContext(newContext: Context): LayoutInflater {
        return inflater.cloneInContext(context)
    }
}
