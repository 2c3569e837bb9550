/*
 * A custom ConstraintLayout that inflates team_description_layout into itself and shows a team
 * description, with any links made clickable. It also exposes the translation layout and the
 * content TextView for translation. Each constructor repeats the same inflation and binding, so a
 * change to either must be made in both.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.TeamDescriptionLayoutBinding
import com.lorrizo.buddyglobal.feature.translation.view.TransaltionCommonLayout
import com.lorrizo.buddyglobal.utils.setContentWithLink

class TeamDescriptionLayout : ConstraintLayout {
    private val binding: TeamDescriptionLayoutBinding

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.team_description_layout, this)
        binding = TeamDescriptionLayoutBinding.bind(view)
    }

    /**
     * This is the constructor used when the view is declared in XML, because it receives the
     * attributes.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.team_description_layout, this)
        binding = TeamDescriptionLayoutBinding.bind(view)
    }

    fun setDescription(description: String) {
        // The text goes through setContentWithLink instead of a plain setText, so links inside the
        // description are handled.
        binding.tvDescriptionContent.setContentWithLink(description)
    }

    fun getTranslateLayout(): TransaltionCommonLayout {
        return binding.translationLayout
    }

    fun getContentTextView(): TextView {
        return binding.tvDescriptionContent
    }
}
