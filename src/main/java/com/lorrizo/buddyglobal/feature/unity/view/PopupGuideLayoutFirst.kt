/*
 * Custom ConstraintLayout that inflates guide_pop_up_first_layout into itself and holds a view
 * binding to it. Both constructors do the same inflation, so the view is built alike whether
 * created in code or from XML.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.GuidePopUpFirstLayoutBinding

class PopupGuideLayoutFirst:ConstraintLayout {
    private lateinit var binding: GuidePopUpFirstLayoutBinding

    constructor(context: Context) : super(context) {
        binding = GuidePopUpFirstLayoutBinding.bind(
            inflate(
                context,
                R.layout.guide_pop_up_first_layout,
                this
            )
        )
    }

    /**
     * Used for XML inflation; attrs only reach ConstraintLayout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = GuidePopUpFirstLayoutBinding.bind(
            inflate(
                context,
                R.layout.guide_pop_up_first_layout,
                this
            )
        )
    }

}
