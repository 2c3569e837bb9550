/*
 * Draws the section headers of the group member list. getItemOffsets leaves headerHeight of space
 * above each row that isGroupHead marks, and onDraw paints the header box and text into that
 * space. onDrawOver paints the first visible row's group header pinned to the top, and the header
 * is pushed up as the next group's head arrives. The adapter is cast to GroupMemberListAdapter and
 * the layout manager to LinearLayoutManager, so it works only with those.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.baseutil.utils.LocalizationHotfixManager
import com.lorrizo.baseutil.utils.getDp
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.feature.im.data.MemberItemInfo
import kotlin.math.min

/**
 * 群成员列表分组
 */
class GroupMemberListHeaderDecoration(
    context: Context,
) : RecyclerView.ItemDecoration() {
    /**
     * Each template gets the count in place of %s and is drawn right after the group name.
     */
    private val onlineText = " - %s " + LocalizationHotfixManager.getAppString(context, R.string.a_online)
    private val memberText = " - %s " + LocalizationHotfixManager.getAppString(context, R.string.member)
    private val membersText = " - %s " + LocalizationHotfixManager.getAppString(context, R.string.members)
    private val backgroundPaint = Paint() //标题背景画笔
    private val titleTextPaint = Paint() //标题字体画笔
    private val onlineTextPaint = Paint() //标题在线数量文字
    private val headerHeight =
        getDp(44)           // Header Height
    private val leftMargin = getDp(15).toFloat()   // left margin for text
    /**
     * The text baseline sits at the header's middle plus this offset. With a 44 px header and a 12
     * px offset, a row whose top is at 144 gets its header over 100..144 and a baseline at 134.
     */
    private val baseLine = getDp(12)

    init {

        backgroundPaint.color = Color.parseColor("#121212")
        onlineTextPaint.color = Color.parseColor("#9E9E9E")
        titleTextPaint.run {
            // In dp, as the header's height: a role's name and count fit the header's width on any screen.
            textSize = getDp(16).toFloat()
            typeface = Typeface.DEFAULT_BOLD
        }
        onlineTextPaint.run {
            textSize = getDp(16).toFloat()
        }
    }

    /**
     * 由于只有吸顶是不行的哦所以要给每个子item预留出方块的高度
     */
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapter = parent.adapter as GroupMemberListAdapter
        val position = parent.getChildLayoutPosition(view)
        // Positions at or past data.size keep the zero offsets that super set.
        if (position >= adapter.data.size) return
        if (adapter.isGroupHead(position)) {
            //空出头部的空间
            outRect.set(0, headerHeight, 0, 0)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    /**
     * 先画Item
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val adapter = parent.adapter as GroupMemberListAdapter
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val position = parent.getChildLayoutPosition(view)
            // This return ends the loop, so no child after it gets a header either.
            if (position >= adapter.data.size) return
            val data = adapter.data[position]
            if (adapter.isGroupHead(position)) {
                drawHeaderRect(
                    c,
                    view.top - headerHeight,
                    view.top,
                    view.width
                )
                drawHeaderText(
                    c, data, view.top - headerHeight / 2 + baseLine
                )
            } else {
                drawHeaderRect(c, view.top, view.top, view.width)
            }
        }
    }

    /**
     * 最顶部的Item覆盖(无论RecylerView怎样滚动),
     * 这也导致被覆盖的Item的标题不会显示在界面，
     * 解决方案是_(:з」∠)_不强制Adapter要求离吸顶位置最近的元素，
     * 另外通过onDraw方法把标题方块绘制在正常的View位置上
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val adapter = parent.adapter as GroupMemberListAdapter
        // 获取可视区域中第一个Item控件
        val manager = parent.layoutManager as LinearLayoutManager?
        val endPos = manager!!.findFirstVisibleItemPosition()
        if (endPos >= 0 && endPos < adapter.data.size) {
            val firstData = adapter.data[endPos]
            val firstItemView = parent.findViewHolderForAdapterPosition(endPos)?.itemView
            firstItemView?.run {
                // 考虑到即将滚动出屏幕的标题栏
                if (adapter.isGroupHead(endPos + 1)) {
                    val headerBottom = min(headerHeight, firstItemView.bottom)
                    drawHeaderRect(c, 0, headerBottom, firstItemView.width)
                    drawHeaderText(
                        c, firstData,
                        headerBottom - headerHeight / 2 + (baseLine)
                    )
                } else {
                    // Otherwise the header stays fixed over 0..headerHeight.
                    drawHeaderRect(c, 0, headerHeight, firstItemView.width)
                    drawHeaderText(
                        c, firstData,
                        headerHeight / 2 + (baseLine)
                    )
                }
            }
        }
    }

    /**
     * 绘制标题栏背景
     */
    private fun drawHeaderRect(c: Canvas, top: Int, bottom: Int, width: Int) {
        c.drawRect(0f, top.toFloat(), width.toFloat(), bottom.toFloat(), backgroundPaint)
    }

    /**
     * 绘制标题文字
     */
    private fun drawHeaderText(
        c: Canvas,
        data: MemberItemInfo,
        baseLine: Int
    ) {
        val groupName=data.groupName?:""
        // Groups 3 and 4 show a member count; every other groupType, such as role groups, uses the
        // online wording.
        val number = when (data.groupType) {
            3,4->getMemberText(data.countNum)
            else->  String.format(onlineText, data.countNum)
        }
        val textWidth = titleTextPaint.run {
            // groupColor holds hex digits without '#'. A value parseColor can't read makes it
            // throw IllegalArgumentException.
            color = Color.parseColor("#${data.groupColor?: DEFAULT_TEXT_COLOR}")
            // The color is set on the shared paint before each draw. The measured name width
            // places the count right after the name.
            measureText(groupName)
        }
        c.drawText(groupName, leftMargin, baseLine.toFloat(), titleTextPaint)
        c.drawText(number, leftMargin + textWidth, baseLine.toFloat(), onlineTextPaint)
    }

    private fun getMemberText(count: Int): String {
        // Counts of 0 and 1 use the singular template; only 2 and above use the plural.
        return if (count > 1) String.format(membersText, count) else String.format(memberText, count)
    }
    companion object {
        const val DEFAULT_TEXT_COLOR="9E9E9E"
        const val DEFAULT_BG_COLOR="121212"
    }
}
