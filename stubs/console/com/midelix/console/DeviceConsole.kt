/*
 * Stands in for the phone: runs the app under Robolectric and lets a person use it from the terminal. It starts the
 * backend stand-in, creates the Application, launches the launcher activity, and then reads commands from standard
 * input (type `help`). It plays the system's part and no more: it starts the activities the app asks for, finishes
 * them, hands results back, and shows what the top screen (and any dialog over it) holds.
 * Run it with the README's start command (JUnitCore runs this class, so stdin stays the terminal).
 */
package com.midelix.console

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.midelix.backend.Backend
import com.midelix.device.DeviceRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.logging.Level
import java.util.logging.Logger

@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceConsole {

    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent)

    private val stack = ArrayList<Screen>()
    private val top get() = stack.lastOrNull()?.controller?.get()

    /** The app's HTTP log (every request and reply body) would bury the screen; kept here so it stays quiet. */
    private val httpLog = Logger.getLogger("okhttp3.OkHttpClient").apply { level = Level.WARNING }

    @Test
    fun run() {
        val backend = Backend().start()
        try {
            launch(Intent(Intent.ACTION_MAIN).setClassName(
                RuntimeEnvironment.getApplication(),
                System.getProperty("console.activity", "com.midelix.onapp.activities.SplashActivity")))
            settle()
            println(describe())
            val input = System.`in`.bufferedReader()
            while (true) {
                print("> ")
                System.out.flush()
                val line = input.readLine()?.trim() ?: break
                if (line == "quit" || line == "exit") break
                if (line.isEmpty()) continue
                try {
                    println(command(line))
                } catch (e: Throwable) {
                    println("error: $e")
                }
            }
        } finally {
            backend.shutdown()
        }
    }

    private fun command(line: String): String {
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        when (word) {
            "help" -> return HELP
            "screen", "s" -> return describe()
            "tap" -> clickable(find(rest)).performClick()
            "type" -> (find(rest.substringBefore(' ')) as EditText).setText(rest.substringAfter(' ', ""))
            "back" -> dialog()?.onBackPressed() ?: top?.onBackPressed()
            "wait" -> {
                val until = System.currentTimeMillis() + 1000 * (rest.toLongOrNull() ?: 2)
                while (System.currentTimeMillis() < until) settle(50).also { Thread.sleep(50) }
            }
            "png" -> return png(rest.ifEmpty { "screen.png" })
            else -> return "unknown command: $word (help lists them)"
        }
        val until = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < until) settle(50).also { Thread.sleep(50) }
        return describe()
    }

    /**
     * Moves the device clock on by [millis] (so the app's delayed posts run as time passes), runs what the main
     * looper holds, then does the system's part: starts, finishes and hands back results.
     */
    private fun settle(millis: Long = 0) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            val finished = top?.isFinishing == true
            if (next == null && !finished) return
            if (finished) finishTop()
            if (next != null) launch(next)
        }
    }

    private fun launch(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack.lastOrNull()?.controller?.pause()?.stop()
        stack.add(Screen(Robolectric.buildActivity(cls, intent).setup(), intent))
    }

    private fun finishTop() {
        val done = stack.removeAt(stack.size - 1)
        val activity = done.controller.get()
        done.controller.pause().stop().destroy()
        val below = stack.lastOrNull() ?: return
        try {
            shadowOf(below.controller.get()).receiveResult(
                done.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        } catch (e: RuntimeException) {
            // started without asking for a result
        }
        below.controller.restart().resume()
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun roots(): List<View> =
        listOfNotNull(top?.window?.decorView, dialog()?.window?.decorView)

    private fun find(key: String): View {
        val views = roots().reversed().flatMap { visible(it) }
        return views.firstOrNull { idName(it) == key }
            ?: views.firstOrNull { it is TextView && it.text.toString().equals(key, true) }
            ?: views.firstOrNull { it is TextView && it.hint?.toString().equals(key, true) }
            ?: views.firstOrNull { it is TextView && it.text.toString().contains(key, true) }
            ?: error("no visible view with id or text \"$key\"")
    }

    private fun clickable(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    private fun visible(view: View): List<View> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { visible(g.getChildAt(it)) } }
        return listOf(view) + (children ?: emptyList())
    }

    private fun idName(view: View): String? =
        // Ids a view made for itself (no package byte) have no name.
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    private fun describe(): String {
        val activity = top ?: return "(no screen)"
        val out = StringBuilder("== ${activity.javaClass.simpleName}")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.let { fragments(it, out) }
        out.append('\n')
        for (root in roots()) {
            if (root !== activity.window.decorView) out.append("-- dialog\n")
            for (v in visible(root)) {
                val id = idName(v)
                val text = (v as? TextView)?.let { t -> t.text?.toString()?.takeIf { it.isNotBlank() } ?: t.hint?.let { "($it)" } }
                if (id == null && text == null) continue
                out.append("  ").append(v.javaClass.simpleName)
                if (id != null) out.append(" #").append(id)
                if (text != null) out.append(" \"").append(text.replace('\n', ' ')).append('"')
                if (v is Checkable) out.append(if (v.isChecked) " [x]" else " [ ]")
                if (!v.isEnabled) out.append(" (disabled)")
                out.append('\n')
            }
        }
        return out.toString().trimEnd()
    }

    private fun fragments(list: List<Fragment>, out: StringBuilder) {
        for (f in list.filter { it.isVisible }) {
            out.append(" / ").append(f.javaClass.simpleName)
            fragments(f.childFragmentManager.fragments, out)
        }
    }

    private fun png(path: String): String {
        val root = dialog()?.window?.decorView ?: top?.window?.decorView ?: return "(no screen)"
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(File(path)).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return "saved ${File(path).absolutePath}"
    }

    companion object {
        const val HELP = """commands:
  screen            show the top screen: activity / fragments, then each visible view with an id or text
  tap KEY           tap the view whose id name or text is KEY (or the clickable view around it)
  type ID TEXT      type TEXT into the field with id name (or hint) ID
  back              press back
  wait [SECONDS]    let the app work (network replies, timers) for a while, default 2
  png [FILE]        save a picture of the screen, default screen.png
  quit              stop"""
    }
}
