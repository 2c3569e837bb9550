/*
 * Custom ConstraintLayout that inflates guide_pop_up_second_layout into itself and holds a view
 * binding to it. Both constructors do the same inflation, so the view is built alike whether
 * created in code or from XML.
 */
package com.lorrizo.buddyglobal.feature.unity.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.GuidePopUpSecondLayoutBinding

class PopupGuideLayoutSecond : ConstraintLayout {

    private lateinit var binding: GuidePopUpSecondLayoutBinding

    constructor(context: Context) : super(context) {
        binding = GuidePopUpSecondLayoutBinding.bind(
            inflate(
                context,
                R.layout.guide_pop_up_second_layout,
                this
            )
        )
    }

    /**
     * Used for XML inflation; attrs only reach ConstraintLayout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = GuidePopUpSecondLayoutBinding.bind(
            inflate(
                context,
                R.layout.guide_pop_up_second_layout,
                this
            )
        )
    }
}
