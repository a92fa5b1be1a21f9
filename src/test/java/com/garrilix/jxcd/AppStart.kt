/*
 * Hosts the app under Robolectric with native graphics, so views draw into real bitmaps. The
 * companion's helpers are shared by the other tests. launch builds an activity through its full
 * setup and then idles, and idle advances the main looper. screenTexts walks the shown view tree,
 * savePng renders the decor view, and battery sets the device's battery both in the manager and in
 * the sticky broadcast. start reads system properties to choose what to open, lets the looper run
 * for about two seconds, then prints the texts and writes the PNG.
 */
package com.garrilix.jxcd

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: Robolectric is the app's host here. Starts the activity that the manifest launches,
 * the one named by the system property `activity`, or the page fragment named by `page` (opened
 * through BaseReplaceFragmentActivity), prints the texts its screen shows and writes
 * a PNG of its window to target/. Run alone by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        // Set before any page opens, so a page reading the battery when it is created sees 80
        // percent and charging.
        battery(80, charging = true)
        val popup = System.getProperty("popup").orEmpty()
        // A popup property takes precedence over page and activity; type falls back to 0 when it
        // is missing or not a number.
        if (popup.isNotEmpty()) return showPopup(Class.forName(popup), System.getProperty("type")?.toIntOrNull() ?: 0)
        val name = System.getProperty("activity").orEmpty()
        val page = System.getProperty("page").orEmpty()
        // page wins over activity, and with neither set the manifest's launcher activity is used.
        val activity = when {
            page.isNotEmpty() -> Pages.open(Class.forName(page).getDeclaredConstructor().newInstance() as Fragment)
            name.isEmpty() -> launch(launcherIntent())
            else -> launch(Class.forName(name))
        }
        // Two seconds for the backend's answers to arrive.
        repeat(40) {
            idle()
            Thread.sleep(50)
        }
        screenTexts(activity).forEach(::println)
        println("screen: " + savePng(activity, File("target/start.png")))
    }

    /**
     * Shows the popup [cls] (built from a context, [type] for each Int, and its cancel and submit
     * callbacks) over a plain activity once for each of its buttons, taps the button and prints
     * which callback it ran and whether the popup closed.
     */
    private fun showPopup(cls: Class<*>, type: Int) {
        // One plain FragmentActivity hosts every popup instance; it is set up once and reused for
        // all three button rounds.
        val host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // Takes the first constructor with exactly two zero-argument function parameters; their
        // order in the constructor decides which one is labelled cancel.
        val make = cls.constructors.first { c -> c.parameterTypes.count { it == Function0::class.java } == 2 }
        for (button in listOf("closeIv", "cancelIv", "submitIv")) {
            val ran = mutableListOf<String>()
            // Counts function parameters in declaration order: the first becomes the cancel
            // callback and any later one the submit callback.
            var callback = 0
            // Int parameters get type, function parameters get a recording lambda, and every other
            // parameter gets the host activity, which fills a Context parameter.
            val args = make.parameterTypes.map {
                when (it) {
                    Int::class.javaPrimitiveType -> type
                    // Each callback only appends its name to ran, so the printed line shows which
                    // callbacks a button triggered, in order.
                    Function0::class.java -> (if (callback++ == 0) "cancel" else "submit").let { name -> { ran += name } }
                    else -> host
                }
            }
            val popup = make.newInstance(*args.toTypedArray()) as com.lxj.xpopup.core.BasePopupView
            com.lxj.xpopup.XPopup.Builder(host).asCustom(popup).show()
            idle()
            // Texts are printed only in the first round, since the popup is rebuilt with the same
            // content each time.
            if (button == "closeIv") screenTexts(host).forEach(::println)
            // The button is looked up by its resource name in the app's package, so the popup
            // layout must use the ids closeIv, cancelIv and submitIv.
            host.window.decorView.findViewById<View>(host.resources.getIdentifier(button, "id", host.packageName)).performClick()
            idle()
            // A popup still showing after the tap gets no suffix, and an empty ran list prints
            // nothing after the colon.
            println("$button: ${ran.joinToString()}${if (popup.isShow) "" else ", closed"}")
        }
    }

    companion object {
        /** The device's battery, as a phone has one: at [level] percent, [charging] or not. */
        fun battery(level: Int, charging: Boolean) {
            val app = RuntimeEnvironment.getApplication()
            // The shadow answers code that asks BatteryManager directly, while the sticky
            // broadcast below answers code that registers for ACTION_BATTERY_CHANGED and reads the
            // returned intent.
            shadowOf(app.getSystemService(BatteryManager::class.java)).apply {
                setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level)
                setIsCharging(charging)
            }
            // The level is sent over a scale of 100, so level equals the percentage; for example,
            // 80 gives 80/100.
            app.sendStickyBroadcast(
                Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                    .putExtra(BatteryManager.EXTRA_SCALE, 100)
                    .putExtra(
                        BatteryManager.EXTRA_STATUS,
                        if (charging) BatteryManager.BATTERY_STATUS_CHARGING else BatteryManager.BATTERY_STATUS_DISCHARGING
                    )
            )
        }

        fun launcherIntent(): Intent {
            val context = RuntimeEnvironment.getApplication()
            // The non-null assertion requires the manifest to declare a launcher activity, or this
            // throws.
            return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        }

        fun launch(intent: Intent): Activity {
            // The intent must name an explicit component, so both intents built here and those
            // taken from nextStartedActivity can be launched by class name.
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            // setup runs create, start, postCreate, resume and visible, and the extra idle lets
            // posted work run before the caller reads any views.
            return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
        }

        fun launch(cls: Class<*>): Activity = launch(
            Intent(RuntimeEnvironment.getApplication(), cls)
        )

        /** Runs the main looper's due work, and a frame's worth more so that views lay out. */
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

        /** The texts of the shown TextViews, in layout order. */
        fun screenTexts(activity: Activity): List<String> {
            val texts = mutableListOf<String>()
            fun walk(view: View) {
                // isShown is false when the view or any ancestor is not visible, so a hidden
                // subtree is skipped as a whole.
                if (!view.isShown) return
                // Blank texts are dropped, so empty labels never appear in the list.
                if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(activity.window.decorView)
            return texts
        }

        fun savePng(activity: Activity, file: File): File {
            val root = activity.window.decorView
            // The size is coerced to at least 1 because createBitmap rejects a zero width or
            // height, which a decor view that never laid out would report.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }
    }
}
