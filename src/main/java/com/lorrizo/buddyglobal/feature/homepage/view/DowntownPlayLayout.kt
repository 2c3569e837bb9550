/*
 * Holds a fixed layout as its children and keeps that layout's binding, with no other behaviour.
 */
package com.lorrizo.buddyglobal.feature.homepage.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.DowntownPlayLayoutBinding

class DowntownPlayLayout : ConstraintLayout {

    private val binding: DowntownPlayLayoutBinding

    constructor(context: Context) : super(context) {
        val view = View.inflate(context, R.layout.downtown_play_layout, this)
        binding = DowntownPlayLayoutBinding.bind(view)
    }

    /**
     * XML inflation uses this constructor. It repeats the same inflation so that views created
     * from code and from XML get identical children.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        val view = View.inflate(context, R.layout.downtown_play_layout, this)
        binding = DowntownPlayLayoutBinding.bind(view)
    }
}
