/*
 * Slides the center child sideways with translationX over two side children that stay in place, so
 * a side panel shows only where the center has moved off it. openPanel animates the translation
 * with a ValueAnimator. In the touch path, onInterceptTouchEvent records the down point,
 * startDragIfNeeded claims the gesture, onTouchEvent follows the finger within clampX, and
 * settleAfterDrag picks a panel and passes it to openPanel. dispatchMoving reports Opening or
 * Closing during a move and onSettled reports Opened or Closed at the end. selectedPanel, the
 * center translation and the animator are the state that drag, animation and layout share.
 */
package com.caldavio.panels

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.text.TextUtilsCompat
import androidx.core.view.ViewCompat
import kotlin.math.abs

/**
 * Three panels in one FrameLayout: the first, second and third child added are the start, center
 * and end panel. The side panels lie under the center panel and are as wide as this layout less a
 * margin; the center panel slides toward the end to show the start panel, or toward the start to
 * show the end panel, by a horizontal drag or by [openStartPanel], [openEndPanel] and [closePanels]. Start and end
 * follow the layout direction of [LocaleProvider]'s locale.
 *
 * Drags that begin inside a region given to [setChildGestureRegions] are left to the child there.
 */
class OverlappingPanelsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * selectedPanel holds one of these; START or END is kept only when that side panel exists,
     * otherwise openPanel falls back to CENTER.
     */
    enum class Panel { START, CENTER, END }

    /**
     * Reported per side panel: Opening or Closing by dispatchMoving while moving, Opened or Closed
     * by onSettled at the end; they are objects, so the == checks in setStartState and setEndState
     * compare the same instances.
     */
    sealed class PanelState {
        object Opened : PanelState()
        object Opening : PanelState()
        object Closing : PanelState()
        object Closed : PanelState()
    }

    /**
     * Called once for each change of the state of the side it was registered for; a repeat of the
     * current state is not delivered.
     */
    fun interface PanelStateListener {
        fun onPanelStateChange(panelState: PanelState)
    }

    /**
     * Assigned by assignPanels from the order children were added; start is null with fewer than
     * two children and end is null with fewer than three.
     */
    private var startPanel: View? = null
    private var centerPanel: View? = null
    private var endPanel: View? = null

    /**
     * 64dp in pixels, the strip of the center panel left on screen while a side is open; at
     * density 2.0 this is 128px, so a 1080px-wide layout gets 952px side panels.
     */
    private val sidePanelMargin = (64 * resources.displayMetrics.density).toInt()
    /**
     * Set in onMeasure; it is also how far the center moves to open a side, and it is 0 when the
     * layout is narrower than the margin, which makes both open positions 0.
     */
    private var sidePanelWidth = 0
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Four times the platform minimum, so only a fast release counts as a fling in
     * settleAfterDrag; slower releases are decided by position.
     */
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 4

    /**
     * Set when a move starts, not when it ends, so during an animation it already names the
     * target.
     */
    private var selectedPanel = Panel.CENTER
    private var startPanelState: PanelState = PanelState.Closed
    private var endPanelState: PanelState = PanelState.Closed
    private val startPanelStateListeners = ArrayList<PanelStateListener>()
    private val endPanelStateListeners = ArrayList<PanelStateListener>()

    /**
     * Checked only at ACTION_DOWN; the list passed in is stored as it is.
     */
    private var childGestureRegions: List<Rect> = emptyList()
    /**
     * The running open or close animation, or null; cleared when it ends and when a drag takes
     * over.
     */
    private var animator: ValueAnimator? = null

    // drag
    private var downX = 0f
    private var downY = 0f
    /**
     * Center translation at ACTION_DOWN; during a drag the translation is this plus the finger's x
     * movement since downX.
     */
    private var downTranslation = 0f
    /**
     * True from the move that claims the gesture until ACTION_UP or ACTION_CANCEL; it also keeps
     * onLayout from resetting the translation mid-drag.
     */
    private var isDragging = false
    /**
     * Set when the gesture starts in a child gesture region or first moves past the slop
     * vertically; the gesture then stays with the children until the next ACTION_DOWN.
     */
    private var dragBlocked = false
    private var velocityTracker: VelocityTracker? = null

    /**
     * Read from LocaleProvider's locale on each access, not from this view's own layout direction.
     */
    private val isRtl: Boolean
        get() = TextUtilsCompat.getLayoutDirectionFromLocale(LocaleProvider.getPrimaryLocale(context)) ==
                ViewCompat.LAYOUT_DIRECTION_RTL

    /** Translation of the center panel that fully shows the start panel. */
    private val startOpenX: Float get() = if (isRtl) -sidePanelWidth.toFloat() else sidePanelWidth.toFloat()

    /** Translation of the center panel that fully shows the end panel. */
    private val endOpenX: Float get() = -startOpenX

    /**
     * Children in the order they were added, so removing one re-assigns the rest by position.
     */
    private val addedPanels = ArrayList<View>()

    /** Children are taken as start, center and end panel in the order they are added. */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        addedPanels.add(child)
        assignPanels()
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        addedPanels.remove(child)
        assignPanels()
    }

    /**
     * Example: adding A, B and C gives start A, center B, end C; removing A then makes B the start
     * and C the center, with no end panel.
     */
    private fun assignPanels() {
        when (addedPanels.size) {
            0 -> { startPanel = null; centerPanel = null; endPanel = null }
            1 -> { startPanel = null; centerPanel = addedPanels[0]; endPanel = null }
            2 -> { startPanel = addedPanels[0]; centerPanel = addedPanels[1]; endPanel = null }
            else -> { startPanel = addedPanels[0]; centerPanel = addedPanels[1]; endPanel = addedPanels[2] }
        }
        // The center panel is drawn above both side panels.
        centerPanel?.bringToFront()
        // Side panels stay hidden until the current translation uncovers one.
        updateSidePanelVisibility()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // super.onMeasure measured every child at the full spec; the side panels are measured
        // again at the narrower exact width, while the center keeps the full width.
        sidePanelWidth = maxOf(measuredWidth - sidePanelMargin, 0)
        val width = MeasureSpec.makeMeasureSpec(sidePanelWidth, MeasureSpec.EXACTLY)
        val height = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        startPanel?.measure(width, height)
        endPanel?.measure(width, height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // super lays out every child at full size; the side panels are then placed again at their
        // own width against the start or end edge.
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        // Example: width 1080 and side width 952 put the start panel at left 128 in RTL, and the
        // end panel at left 128 in LTR.
        val startLeft = if (isRtl) width - sidePanelWidth else 0
        val endLeft = if (isRtl) 0 else width - sidePanelWidth
        startPanel?.layout(startLeft, 0, startLeft + sidePanelWidth, height)
        endPanel?.layout(endLeft, 0, endLeft + sidePanelWidth, height)
        // Keep the selected panel shown after a size change.
        if (changed && animator == null && !isDragging) {
            // targetX uses the newly measured sidePanelWidth, so an open side stays fully shown at
            // the new size.
            centerPanel?.translationX = targetX(selectedPanel)
            updateSidePanelVisibility()
        }
    }

    // ---------------------------------------------------------------- public

    fun getSelectedPanel(): Panel = selectedPanel

    fun openStartPanel() = openPanel(Panel.START)

    fun openEndPanel() = openPanel(Panel.END)

    fun closePanels() = openPanel(Panel.CENTER)

    fun registerStartPanelStateListeners(vararg listeners: PanelStateListener) {
        startPanelStateListeners.addAll(listeners)
    }

    fun registerEndPanelStateListeners(vararg listeners: PanelStateListener) {
        endPanelStateListeners.addAll(listeners)
    }

    /** Regions, in this layout's coordinates, where horizontal drags belong to the child. */
    fun setChildGestureRegions(childGestureRegions: List<Rect>) {
        this.childGestureRegions = childGestureRegions
    }

    // ---------------------------------------------------------------- moving

    private fun targetX(panel: Panel): Float = when (panel) {
        // A missing side panel maps to 0, so the center stays where the center case puts it.
        Panel.START -> if (startPanel != null) startOpenX else 0f
        Panel.END -> if (endPanel != null) endOpenX else 0f
        Panel.CENTER -> 0f
    }

    private fun openPanel(panel: Panel) {
        val center = centerPanel ?: return
        // Asking for a side panel that does not exist selects CENTER instead.
        val target = if (panel == Panel.START && startPanel == null || panel == Panel.END && endPanel == null) Panel.CENTER else panel
        // Cancelling fires the old animation's end callback with cancelled set, so it skips
        // onSettled; the translation stays where it stopped and becomes the new start point.
        animator?.cancel()
        val from = center.translationX
        val to = targetX(target)
        // Set before animating, so getSelectedPanel and onShiftedCenter already see the target
        // while the animation runs.
        selectedPanel = target
        dispatchMoving(from, to)
        // Before the first layout, or with no distance to cover, the translation is applied at
        // once and the final states are reported without an animation.
        if (!isLaidOut || from == to) {
            center.translationX = to
            onSettled()
            return
        }
        animator = ValueAnimator.ofFloat(from, to).apply {
            // The same 250 ms whatever the distance.
            duration = 250
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                center.translationX = it.animatedValue as Float
                updateSidePanelVisibility()
            }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                private var cancelled = false
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    // A newer animator may already be stored, so only the animation that is ending
                    // clears the field.
                    if (animator === animation) animator = null
                    // A cancelled run leaves the final states to the move that replaced it.
                    if (!cancelled) onSettled()
                }
            })
            start()
        }
    }

    /** Tells the side panels they are opening or closing for a move from [from] to [to]. */
    private fun dispatchMoving(from: Float, to: Float) {
        // Example in LTR with side width 952: a move from 0 to 400 turns a Closed start panel to
        // Opening; from 400 to 0 it becomes Closing; from 952 to 952 while Opened nothing is
        // reported.
        val startShownFrom = isStartSide(from)
        val startShownTo = isStartSide(to)
        val endShownFrom = isEndSide(from)
        val endShownTo = isEndSide(to)
        if (startShownTo && startPanelState != PanelState.Opened) setStartState(PanelState.Opening)
        else if (startShownFrom && !startShownTo) setStartState(PanelState.Closing)
        if (endShownTo && endPanelState != PanelState.Opened) setEndState(PanelState.Opening)
        else if (endShownFrom && !endShownTo) setEndState(PanelState.Closing)
    }

    private fun onSettled() {
        updateSidePanelVisibility()
        // Both sides are derived from selectedPanel, so at most one side is Opened.
        setStartState(if (selectedPanel == Panel.START) PanelState.Opened else PanelState.Closed)
        setEndState(if (selectedPanel == Panel.END) PanelState.Opened else PanelState.Closed)
    }

    private fun setStartState(state: PanelState) {
        // Repeats are dropped, so drag moves that keep the same side showing notify listeners
        // once.
        if (state == startPanelState) return
        startPanelState = state
        startPanelStateListeners.forEach { it.onPanelStateChange(state) }
    }

    private fun setEndState(state: PanelState) {
        if (state == endPanelState) return
        endPanelState = state
        endPanelStateListeners.forEach { it.onPanelStateChange(state) }
    }

    /**
     * x counts for a side when it is nonzero and has the sign of that side's open position; in LTR
     * any positive translation uncovers the start panel, in RTL any negative one.
     */
    private fun isStartSide(x: Float) = x != 0f && (x > 0) == (startOpenX > 0)

    private fun isEndSide(x: Float) = x != 0f && (x > 0) == (endOpenX > 0)

    /** Only the side panel the center panel uncovers is shown. */
    private fun updateSidePanelVisibility() {
        val x = centerPanel?.translationX ?: 0f
        startPanel?.visibility = if (isStartSide(x)) VISIBLE else INVISIBLE
        endPanel?.visibility = if (isEndSide(x)) VISIBLE else INVISIBLE
    }

    // ---------------------------------------------------------------- touch

    private fun inChildGestureRegion(x: Float, y: Float): Boolean =
        childGestureRegions.any { it.contains(x.toInt(), y.toInt()) }

    /** Whether the point is on the part of the center panel still showing while a side is open. */
    private fun onShiftedCenter(x: Float): Boolean {
        val center = centerPanel ?: return false
        // The center's on-screen left edge after translation; the range covers its full width, so
        // with a side open it matches the strip still on screen.
        val left = center.left + center.translationX
        // False while the center is selected, so taps there pass through to the children.
        return selectedPanel != Panel.CENTER && x >= left && x <= left + center.width
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // Each gesture starts from fresh drag state; the tracker from the previous gesture is
            // released first.
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                downTranslation = centerPanel?.translationX ?: 0f
                isDragging = false
                dragBlocked = inChildGestureRegion(ev.x, ev.y)
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain().also { it.addMovement(ev) }
                // A tap on the uncovered strip of the center panel closes the side panel.
                return onShiftedCenter(ev.x)
            }
            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(ev)
                if (startDragIfNeeded(ev)) return true
            }
        }
        // Once a drag is claimed the rest of the gesture is intercepted and goes to onTouchEvent,
        // and the child that had it receives ACTION_CANCEL.
        return isDragging
    }

    private fun startDragIfNeeded(ev: MotionEvent): Boolean {
        // Once a drag is claimed or blocked, the earlier decision is returned unchanged.
        if (isDragging || dragBlocked || centerPanel == null) return isDragging
        val dx = ev.x - downX
        val dy = ev.y - downY
        // Horizontal motion must pass the slop and be more than 1.5 times the vertical: dx 30 with
        // dy 15 qualifies (30 > 22.5); dx 30 with dy 25 fails the ratio (30 < 37.5), and the
        // gesture is blocked if dy is past the slop.
        if (abs(dx) > touchSlop && abs(dx) > abs(dy) * 1.5f) {
            val proposed = downTranslation + dx
            // A drag is only taken when it can move the center toward an existing panel.
            if (clampX(proposed) != downTranslation || selectedPanel != Panel.CENTER) {
                isDragging = true
                animator?.cancel()
                animator = null
                // Measuring from the x where the drag is claimed keeps the panel from jumping by
                // the slop distance.
                downX = ev.x
                // Stops ancestor views from intercepting the rest of the gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
        } else if (abs(dy) > touchSlop) {
            dragBlocked = true
        }
        return false
    }

    private fun clampX(x: Float): Float {
        // The range spans 0 and the open positions of the side panels that exist: in LTR with
        // width 952 both sides give [-952, 952], and only a start panel gives [0, 952].
        val low = minOf(if (startPanel != null) startOpenX else 0f, if (endPanel != null) endOpenX else 0f, 0f)
        val high = maxOf(if (startPanel != null) startOpenX else 0f, if (endPanel != null) endOpenX else 0f, 0f)
        return x.coerceIn(low, high)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a center panel, FrameLayout's default handling applies.
        val center = centerPanel ?: return super.onTouchEvent(event)
        velocityTracker?.addMovement(event)
        when (event.actionMasked) {
            // Returning true on DOWN keeps the rest of the gesture coming here when no child took
            // it.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                // Events that reach here without a claimed drag can still start one; until then
                // they are consumed without moving anything.
                if (!isDragging && !startDragIfNeeded(event)) return true
                val before = center.translationX
                // Example: a drag from downTranslation 952 with the finger 300px left of downX
                // moves the center to 652.
                val x = clampX(downTranslation + event.x - downX)
                center.translationX = x
                dispatchMoving(before, x)
                updateSidePanelVisibility()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isDragging) {
                    isDragging = false
                    settleAfterDrag(event.actionMasked == MotionEvent.ACTION_CANCEL)
                } else if (event.actionMasked == MotionEvent.ACTION_UP && onShiftedCenter(event.x)) {
                    closePanels()
                }
                // settleAfterDrag has already read the tracker by this point; it is released at
                // the end of every gesture.
                velocityTracker?.recycle()
                velocityTracker = null
                return true
            }
        }
        return true
    }

    /** Opens the panel the drag or fling went toward, or goes back to the center. */
    private fun settleAfterDrag(cancelled: Boolean) {
        val x = centerPanel?.translationX ?: 0f
        val velocity = velocityTracker?.let {
            it.computeCurrentVelocity(1000)
            it.xVelocity
        } ?: 0f
        // Velocity is in px per second. A cancelled gesture returns to selectedPanel. A fast
        // release keeps a side only when the fling points toward it and the center is already on
        // that side. A slow release keeps a side only past half its width: in LTR with width 952,
        // releasing at 500 opens START and releasing at 400 returns to CENTER.
        val target = when {
            cancelled -> selectedPanel
            abs(velocity) > minFlingVelocity -> {
                // Motion toward the start panel has the same sign as startOpenX.
                val towardStart = (velocity > 0) == (startOpenX > 0)
                when {
                    isStartSide(x) -> if (towardStart) Panel.START else Panel.CENTER
                    isEndSide(x) -> if (towardStart) Panel.CENTER else Panel.END
                    else -> Panel.CENTER
                }
            }
            isStartSide(x) && abs(x) > sidePanelWidth / 2f -> Panel.START
            isEndSide(x) && abs(x) > sidePanelWidth / 2f -> Panel.END
            else -> Panel.CENTER
        }
        openPanel(target)
    }
}
