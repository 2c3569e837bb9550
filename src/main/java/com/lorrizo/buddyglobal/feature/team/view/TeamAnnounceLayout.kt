/*
 * A custom ConstraintLayout that inflates team_announce_layout into itself and fills it from a
 * TeamAnnouncement: the publisher's name with its official icon, a role tag, the formatted publish
 * time and the link-aware content. Callers build the view, call setAnnouncement, and may use the
 * two getters to wire translation onto the content text.
 */
package com.lorrizo.buddyglobal.feature.team.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.baseutil.utils.DateUtils
import com.lorrizo.baseutil.utils.TextViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.TeamAnnounceLayoutBinding
import com.lorrizo.buddyglobal.feature.team.data.TeamAnnouncement
import com.lorrizo.buddyglobal.feature.translation.view.TransaltionCommonLayout
import com.lorrizo.buddyglobal.utils.setContentWithLink

class TeamAnnounceLayout : ConstraintLayout {
    private val binding: TeamAnnounceLayoutBinding

    /**
     * Delegates with null attrs so that inflation and binding happen only in the two-argument
     * constructor.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as the root attaches the inflated children to this view, and the returned
        // view is what the binding is made from.
        val view = inflater.inflate(R.layout.team_announce_layout, this)
        binding = TeamAnnounceLayoutBinding.bind(view)
    }

    fun setAnnouncement(announcement: TeamAnnouncement) {
        announcement.publisher?.let {
            binding.tvAnnouncerName.setText(it.userName)
            TextViewUtils.setBudOfficialIcon(binding.tvAnnouncerName, it.certIconUrl, 8f)
        } ?: run {
            binding.tvAnnouncerName.setText("")
            TextViewUtils.setBudOfficialIcon(binding.tvAnnouncerName, "", 8f)
        }
        TeamUtils.setRoleTag(binding.tvRole, announcement.status)
        // publishTime is multiplied by 1000, which treats it as seconds and converts it to
        // milliseconds before formatting; for example, 60 becomes 60000.
        val time = DateUtils.convertToGroupAnnounceTime(announcement.publishTime * 1000)
        binding.tvAnnounceTime.setText(time)
        val content = announcement.content
        binding.tvAnnounceContent.setContentWithLink(content)
    }

    fun getTranslateLayout(): TransaltionCommonLayout {
        return binding.translationLayout
    }

    fun getContentTextView(): TextView {
        return binding.tvAnnounceContent
    }
}
