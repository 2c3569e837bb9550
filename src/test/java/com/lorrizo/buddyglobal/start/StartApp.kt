/*
 * Runs the app under Robolectric as a single JUnit test and feeds it script lines through
 * AppHost.command, echoing each first; main lets it run from a shell by setting the script
 * property and exiting with the test's result.
 */
package com.lorrizo.buddyglobal.start

import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the app as a phone does and reads lines from the file named by the system
 * property start.script, or from standard input. Not a test: surefire runs only *Test classes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun run() {
        val host = AppHost().launch()
        val script = System.getProperty("start.script")
        // Standard input is read until readLine returns null at its end; a script of - also
        // selects it.
        val lines = if (script == null || script == "-") generateSequence(::readLine) else File(script).readLines().asSequence()
        lines.forEach {
            println("> $it")
            // a line that fails (no such view, a view off screen or not enabled, a name not known yet, a throw from the app)
            // says why, and the next one runs
            runCatching { host.command(it) }.onFailure { e -> println("failed: $e"); runCatching { host.settle() } }
        }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // An optional first argument names the script file.
            args.firstOrNull()?.let { System.setProperty("start.script", it) }
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1) // Robolectric leaves threads behind
        }
    }
}
