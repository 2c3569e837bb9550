/*
 * Finds binding classes by walking the compiled class files and loads each one by name. Each is
 * inflated into a fresh FrameLayout with an activity's LayoutInflater, and one failure line is
 * collected per class, so every broken layout is reported in one run.
 */
package com.lorrizo.buddyglobal

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.lorrizo.baseutil.utils.ApplicationUtils
import com.tencent.mmkv.MMKV
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Every binding class in the build inflates its layout through its own inflate(): a missing id or a wrong view type fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        ApplicationUtils.injectApplication(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        val inflater = LayoutInflater.from(activity)
        // The path is relative to the working directory, so the test expects to run from the
        // module root with classes compiled to target/classes. Classes outside a databinding
        // directory are not checked.
        val classes = File("target/classes").walk()
            .filter { it.path.contains("/databinding/") && it.name.endsWith("Binding.class") }
            .map { it.relativeTo(File("target/classes")).path.removeSuffix(".class").replace('/', '.') }
            .map { Class.forName(it) }
            .filter { !Modifier.isAbstract(it.modifiers) || it.methods.any { m -> m.name == "inflate" } }
            .toList()
        val failures = classes.mapNotNull { cls ->
            try {
                val parent = FrameLayout(inflater.context)
                // The three-argument inflate is called with attachToParent false. A class without
                // one falls back to inflate(inflater, parent).
                val three = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 && it.parameterTypes[2] == Boolean::class.javaPrimitiveType }
                if (three != null) three.invoke(null, inflater, parent, false)
                else cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${generateSequence(e.targetException) { it.cause }.last()}"
            }
        }
        println("inflated ${classes.size - failures.size} of ${classes.size} binding layouts")
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
