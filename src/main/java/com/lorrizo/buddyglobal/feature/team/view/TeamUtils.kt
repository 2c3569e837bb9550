/*
 * Styles a TextView as a member's role badge from TeamMemberStatus. The role picks one branch: a
 * fixed owner or admin label with its own colour and background, a custom role name with a
 * caller-supplied hex colour, or a hidden view for normal members, unknown roles and a null
 * status.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.baseutil.utils.dp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.team.data.TeamMemberStatus
import com.lorrizo.buddyglobal.feature.team.data.TeamRoleEnum

object TeamUtils {

    // 设置身份标签
    fun setRoleTag(
        textView: TextView,
        teamMemberStatus: TeamMemberStatus?,
        name: String = "",
        color: String = "000000"
    ): Unit = with(textView) {
        // A null status hides the tag through the run block below.
        teamMemberStatus?.let { status ->
            when (status.role) {
                TeamRoleEnum.Owner.type -> {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.owner)
                    setTextColor(ContextCompat.getColor(context, R.color.color_ff6f44))
                    background = AppCompatResources.getDrawable(context, R.drawable.bg_owner_tag)
                }

                TeamRoleEnum.Admin.type -> {
                    visibility = View.VISIBLE
                    text = context.getString(R.string.a_uppercase_Admin)
                    setTextColor(ContextCompat.getColor(context, R.color.color_6ac0ff))
                    background = AppCompatResources.getDrawable(context, R.drawable.bg_admin_tag)
                }

                // When the name is empty this branch changes nothing, so the view keeps its
                // earlier visibility and text.
                TeamRoleEnum.Role.type -> {
                    if (name.isNotEmpty()) {
                        visibility = View.VISIBLE
                        text = name
                        // The colour is hex without '#'. For example, "000000" becomes "#000000",
                        // which parses to opaque black.
                        if (color.isNotEmpty()) {
                            try {
                                // parseColor throws on malformed input. The catch below logs it;
                                // by then the text is already set, but the colour and background
                                // are unchanged.
                                val textColor = Color.parseColor("#$color")
                                setTextColor(textColor)
                                // mutate() gives this view its own drawable state, so setting the
                                // stroke does not change other views that use bg_role_tag.
                                background = AppCompatResources.getDrawable(context, R.drawable.bg_role_tag)?.mutate()
                                background.let { drawable ->
                                    if (drawable is GradientDrawable) {
                                        // A 1dp border in the same colour as the text. This only
                                        // applies when the drawable is a GradientDrawable.
                                        drawable.setStroke(1.dp.toInt(), textColor)
                                    }
                                }
                            } catch (e: Throwable) {
                                LogUtils.e(e)
                            }
                        }
                    }
                }

                // Normal members get no badge, and neither does any unrecognised role.
                TeamRoleEnum.Normal.type -> {
                    visibility = View.GONE
                }

                else -> {

                    visibility = View.GONE
                }
            }
        } ?: run {
            visibility = View.GONE
        }
    }
}
