/*
 * Runs under Robolectric and checks that the app's generated view bindings inflate and that
 * several custom views behave once they are attached, measured and drawn. The binding test finds
 * binding classes on disk, loads them by name and calls their static inflate by reflection,
 * collecting failures rather than stopping at the first one. The view tests share onScreen, which
 * puts a view on a started activity and lays it out at 480 by 800, and touch, which sends one
 * synthetic event at a fixed height of 400.
 */
package com.lorrizo.buddyglobal

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.caldavio.panels.OverlappingPanelsLayout
import com.lorrizo.baseui.customview.NoHorizontalScrollViewPager
import com.lorrizo.buddyglobal.feature.common.view.BudShadowLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.tencent.mmkv.MMKV
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Every binding class in the build inflates its layout through its own inflate(): a missing id or a wrong view type fails.
 * The custom views those layouts hold are also swiped, drawn and opened here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        // These three are initialized once before the loop, so every inflate below runs with them
        // already set up.
        Utils.init(app)
        MMKV.initialize(app)
        ApplicationUtils.injectApplication(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val inflater = LayoutInflater.from(activity)
        // Each compiled file path becomes a class name; for example,
        // com/x/databinding/FooBinding.class under target/classes gives
        // com.x.databinding.FooBinding. Abstract classes are kept only if they declare an inflate
        // method.
        val classes = File("target/classes").walk()
            .filter { it.path.contains("/databinding/") && it.name.endsWith("Binding.class") }
            .map { it.relativeTo(File("target/classes")).path.removeSuffix(".class").replace('/', '.') }
            .map { Class.forName(it) }
            .filter { !Modifier.isAbstract(it.modifiers) || it.methods.any { m -> m.name == "inflate" } }
            .toList()
        // A failing class yields a line of text, and a passing one yields null, so the list holds
        // only failures. Only InvocationTargetException is caught, so an error from lookup rather
        // than from inflate ends the whole test.
        val failures = classes.mapNotNull { cls ->
            try {
                val parent = FrameLayout(inflater.context)
                // The three-argument overload is chosen when its last parameter is a primitive
                // boolean. Passing false means the parent only supplies layout params and the view
                // is not attached to it.
                val three = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 && it.parameterTypes[2] == Boolean::class.javaPrimitiveType }
                if (three != null) three.invoke(null, inflater, parent, false)
                else cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
        }
        println("inflated ${classes.size - failures.size} of ${classes.size} binding layouts")
        // The assertion message lists every failing binding, one per line.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    /** A view on a started activity's window, laid out at its size. */
    private fun <T : View> onScreen(view: T): T {
        // setup() drives the activity through create, start and resume, so the content view
        // belongs to a live window.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(view, ViewGroup.LayoutParams(480, 800))
        // Measuring and laying out by hand gives the view its size at once, without waiting for a
        // layout pass.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 480, 800)
        return view
    }

    private fun touch(view: View, action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        // Each event gets a fresh timestamp, and y stays at 400, the vertical middle of the
        // 800-pixel screen.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 400f, 0))
    }

    @Test
    fun noHorizontalScrollViewPagerStaysOnItsPageWhenSwiped() {
        val context = RuntimeEnvironment.getApplication()
        val pager = NoHorizontalScrollViewPager(context).apply {
            adapter = object : PagerAdapter() {
                override fun getCount() = 3
                override fun isViewFromObject(view: View, o: Any) = view === o
                override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    View(container.context).also { container.addView(it) }
                override fun destroyItem(container: ViewGroup, position: Int, o: Any) = container.removeView(o as View)
            }
        }
        onScreen(pager)
        touch(pager, MotionEvent.ACTION_DOWN, 400f)
        // This sends 18 moves from x=380 down to x=40, a 360-pixel leftward drag that would turn
        // an ordinary pager to page 1.
        for (x in 380 downTo 40 step 20) touch(pager, MotionEvent.ACTION_MOVE, x.toFloat())
        touch(pager, MotionEvent.ACTION_UP, 40f)
        assertEquals(0, pager.currentItem)
        // Setting the page in code still works, so only swiping is blocked.
        pager.currentItem = 1
        assertEquals(1, pager.currentItem)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun budShadowLayoutIsMadeInCodeAndDrawsItsShadowWithoutBackground() {
        val context = RuntimeEnvironment.getApplication()
        // Building the view with only a context must not throw.
        BudShadowLayout(context)
        LayoutInflater.from(context).inflate(R.layout.select_album_guide_done, null)
        // The 20px padding is where the shadow is expected to appear.
        val shadow = BudShadowLayout(context, Robolectric.buildAttributeSet().addAttribute(android.R.attr.padding, "20px").build())
        val parent = FrameLayout(context).apply { addView(shadow, 200, 100) }
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 200, 100)
        // A new ARGB_8888 bitmap starts fully transparent, and no background is set on either
        // view, so any opaque pixel comes from the shadow.
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        parent.draw(Canvas(bitmap))
        // The glow lies in the padding, just outside the rounded rectangle, on its left edge's middle.
        assertNotEquals(Color.TRANSPARENT, bitmap.getPixel(18, 50))
    }

    @Test
    fun overlappingPanelsOpenedBeforeLayoutShowTheirPanelOnceLaidOut() {
        val context = RuntimeEnvironment.getApplication()
        val panels = OverlappingPanelsLayout(context)
        val start = View(context)
        val center = View(context)
        listOf(start, center, View(context)).forEach { panels.addView(it) }
        // The panel is opened before any layout, and the selection is reported at once.
        panels.openStartPanel()
        assertEquals(OverlappingPanelsLayout.Panel.START, panels.getSelectedPanel())
        onScreen(panels)
        assertEquals(View.VISIBLE, start.visibility)
        // After layout, a nonzero translation shows that the center view has moved aside to reveal
        // the start panel.
        assertNotEquals(0f, center.translationX)

        val panels2 = OverlappingPanelsLayout(context)
        val end2 = View(context)
        listOf(View(context), View(context), end2).forEach { panels2.addView(it) }
        // The same open-before-layout case is checked for the end panel, which is the third child.
        panels2.openEndPanel()
        onScreen(panels2)
        assertEquals(OverlappingPanelsLayout.Panel.END, panels2.getSelectedPanel())
        assertEquals(View.VISIBLE, end2.visibility)
    }
}
