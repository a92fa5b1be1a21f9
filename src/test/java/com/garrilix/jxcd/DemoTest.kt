/*
 * Checks the demo package: the demo activity's single text and its rendered PNG, and that every
 * public static method taking a String array in the listed classes prints exactly one Hello line.
 * Output is captured by swapping System.out, which is restored in finally even when an invocation
 * throws.
 */
package com.garrilix.jxcd

import com.example.ui.demo.DemoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DemoTest {
    @Test
    fun startShowsAndSavesTheDemoScreen() {
        val activity = AppStart.launch(DemoActivity::class.java)
        assertEquals(listOf("吉星充电"), AppStart.screenTexts(activity))
        val png = AppStart.savePng(activity, File("target/demo-test.png"))
        assertTrue(png.length() > 0)
    }

    @Test
    fun everyPublicPrintCallPrintsHello() {
        val classes = listOf("DemoActivity", "DateHelper", "DateTimeDemo", "ExceptionDemo", "ExceptionHelper",
            "GreetingDemo", "GreetingExceptionDemo", "GreetingHelper", "GreetingTimeHelper", "RetryDemo",
            "TimeErrorDemo", "TimestampDemo").map { Class.forName("com.example.ui.demo.$it") }
        // Methods are selected by signature, so every main-style method counts whatever its name.
        val prints = classes.flatMap { it.declaredMethods.toList() }.filter {
            Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) &&
                it.parameterTypes.contentEquals(arrayOf(Array<String>::class.java))
        }
        // More methods than classes means at least one class has more than one such method.
        assertTrue(prints.size > classes.size)
        val out = ByteArrayOutputStream()
        val saved = System.out
        // Autoflush with UTF-8, so the captured bytes decode with the same charset below.
        System.setOut(PrintStream(out, true, "UTF-8"))
        try {
            prints.forEach { it.invoke(null, arrayOf<String>()) }
        } finally {
            System.setOut(saved)
        }
        // Empty lines are dropped before comparing, so each method must contribute exactly one
        // non-empty line, and that line must be Hello.
        assertEquals(List(prints.size) { "Hello" }, out.toString("UTF-8").lines().filter { it.isNotEmpty() })
    }
}
