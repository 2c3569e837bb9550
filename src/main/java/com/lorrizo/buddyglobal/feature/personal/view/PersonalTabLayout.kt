/*
 * Custom header with four profile tabs, each made of a label and an underline, inflated from a
 * view-binding layout. Callers move the highlight by passing a tab index to setPosition. The
 * selected label turns white and shows its underline, while the other three turn grey and hide
 * theirs. UserInfoTabCallback declares one click method per tab for whichever class handles taps.
 */
package com.lorrizo.buddyglobal.feature.personal.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.UserInfoTabLayoutBinding

class PersonalTabLayout : ConstraintLayout {

    /**
     * Both declared constructors assign this, so setPosition can use it on any instance built
     * through them.
     */
    private lateinit var binding: UserInfoTabLayoutBinding

    constructor(context: Context) : super(context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as root attaches the layout's views as children and returns
        // this view, which bind then maps onto the binding's fields.
        binding = UserInfoTabLayoutBinding.bind(inflater.inflate(R.layout.user_info_tab_layout, this))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = UserInfoTabLayoutBinding.bind(inflater.inflate(R.layout.user_info_tab_layout, this))
    }

    /**
     * Index 0 selects the project tab, 1 material, 2 team and 3 status; any other value leaves
     * colors and lines as they are. Every branch sets all four labels and all four lines, so no
     * reset is needed between calls.
     */
    fun setPosition(position: Int) {
        when (position) {
            0 -> {
                // The safe calls skip any tab view that the binding exposes as null.
                binding.tvUserInfoTabProjectIcon?.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvUserInfoTabMaterialIcon?.setTextColor(Color.parseColor("#9E9E9E"))
                binding.tvUserInfoTabTeamIcon?.setTextColor(Color.parseColor("#9E9E9E"))
                binding.tvUserInfoTabStatusIcon?.setTextColor(Color.parseColor("#9E9E9E"))
                // Unselected underlines are INVISIBLE rather than GONE, so they keep their space
                // and the labels do not shift when the selection moves.
                binding.vUserInfoTabMaterialLine?.visibility = INVISIBLE
                binding.vUserInfoTabProjectLine?.visibility = VISIBLE
                binding.vUserInfoTabTeamLine?.visibility = INVISIBLE
                binding.vUserInfoTabStatusLine?.visibility = INVISIBLE
            }

            1 -> {
                binding.tvUserInfoTabProjectIcon?.setTextColor(Color.parseColor("#9E9E9E"))
                binding.tvUserInfoTabMaterialIcon?.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvUserInfoTabTeamIcon?.setTextColor(Color.parseColor("#9E9E9E"))
                binding.tvUserInfoTabStatusIcon?.setTextColor(Color.parseColor("#9E9E9E"))
                binding.vUserInfoTabMaterialLine?.visibility = VISIBLE
                binding.vUserInfoTabProjectLine?.visibility = INVISIBLE
                binding.vUserInfoTabTeamLine?.visibility = INVISIBLE
                binding.vUserInfoTabStatusLine?.visibility = INVISIBLE
            }

            2 -> {
                binding.tvUserInfoTabProjectIcon?.setTextColor(Color.parseColor("#9E9E9E"))
                binding.tvUserInfoTabMaterialIcon?.setTextColor(Color.parseColor("#9E9E9E"))
                binding.tvUserInfoTabTeamIcon?.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvUserInfoTabStatusIcon?.setTextColor(Color.parseColor("#9E9E9E"))
                binding.vUserInfoTabMaterialLine?.visibility = INVISIBLE
                binding.vUserInfoTabProjectLine?.visibility = INVISIBLE
                binding.vUserInfoTabTeamLine?.visibility = VISIBLE
                binding.vUserInfoTabStatusLine?.visibility = INVISIBLE
            }

            3 -> {
                binding.tvUserInfoTabProjectIcon?.setTextColor(Color.parseColor("#9E9E9E"))
                binding.tvUserInfoTabMaterialIcon?.setTextColor(Color.parseColor("#9E9E9E"))
                binding.tvUserInfoTabTeamIcon?.setTextColor(Color.parseColor("#9E9E9E"))
                binding.tvUserInfoTabStatusIcon?.setTextColor(Color.parseColor("#FFFFFF"))
                binding.vUserInfoTabMaterialLine?.visibility = INVISIBLE
                binding.vUserInfoTabProjectLine?.visibility = INVISIBLE
                binding.vUserInfoTabTeamLine?.visibility = INVISIBLE
                binding.vUserInfoTabStatusLine?.visibility = VISIBLE
            }
        }
    }

    /**
     * One callback per tab; its method order differs from the index order used by setPosition.
     */
    interface UserInfoTabCallback {
        fun materialClick()

        fun projectClick()

        fun statusClick()

        fun teamClick()
    }

}
