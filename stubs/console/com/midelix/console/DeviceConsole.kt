/*
 * Stands in for the phone: runs the app under Robolectric and lets a person use it from the terminal. It starts the
 * backend stand-in, creates the Application, launches the launcher activity, and then reads commands from standard
 * input (type `help`). It plays the system's part and no more: it starts the activities the app asks for (with their
 * task flags), finishes them, hands results back, and shows what the top screen (and its dialog) holds; it touches
 * views as a finger does, starts the app from a link, hands pushes to the app's push entries, shows what the app
 * hands to other apps, the clipboard, its toasts and notifications and the text messages the backend stand-in
 * sends, asks for permissions, is online or offline, has a location and a map, leads a web view to a URL, and sets
 * the backend stand-in's clock and announced release.
 * Run it with the README's start command (JUnitCore runs this class, so stdin stays the terminal).
 */
package com.midelix.console

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Checkable
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatMessage
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.midelix.backend.Backend
import com.midelix.device.DeviceRunner
import com.midelix.device.ShadowLocationServices
import com.midelix.models.response.AppVersion
import com.midelix.onapp.fragments.TestMap
import com.onesignal.OneSignal
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.actions.render.PushNotificationData
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Clock
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Collections
import java.util.IdentityHashMap
import java.util.WeakHashMap
import java.util.logging.Level
import java.util.logging.Logger

@RunWith(DeviceRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeviceConsole {

    private class Screen(val controller: ActivityController<out Activity>, val intent: Intent) {
        var stopped = false
        val activity: Activity get() = controller.get()
    }

    private val stack = ArrayList<Screen>()
    private val top get() = stack.lastOrNull()?.activity
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: Backend
    private val launcher = System.getProperty("console.activity", "com.midelix.onapp.activities.SplashActivity")

    /** What happened outside the screen since the last command (other apps, clipboard, toasts, notifications, chat, SMS). */
    private val notes = ArrayList<String>()
    private var clip: ClipData? = null
    private var smsSeen = 0
    private var toastsSeen = 0
    private val toastText = ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }
    private val notificationsSeen = Collections.newSetFromMap(IdentityHashMap<Notification, Boolean>())
    private val chatSeen = Collections.newSetFromMap(IdentityHashMap<FreshchatMessage, Boolean>())
    private var chatsShown = 0
    private var asked: ShadowActivity.PermissionsRequest? = null
    private var answered: ShadowActivity.PermissionsRequest? = null
    private val maps = WeakHashMap<Any, TestMap>()
    private var network: NetworkInfo? = null
    private var messaging: FirebaseMessagingService? = null

    /** The app's HTTP log (every request and reply body) would bury the screen; kept here so it stays quiet. */
    private val httpLog = Logger.getLogger("okhttp3.OkHttpClient").apply { level = Level.WARNING }

    @Test
    fun run() {
        backend = Backend().start()
        try {
            inFront(true)
            // Apps on the phone that take a shared text, so the app's share sheet has somewhere to go.
            for (pkg in listOf("com.whatsapp", "com.google.android.gm")) {
                val share = ComponentName(pkg, "$pkg.Share")
                shadowOf(app.packageManager).addActivityIfNotPresent(share)
                shadowOf(app.packageManager).addIntentFilterForActivity(share, IntentFilter(Intent.ACTION_SEND).apply {
                    addCategory(Intent.CATEGORY_DEFAULT)
                    addDataType("text/plain")
                })
            }
            start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcher))
            settle()
            println(report())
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
        val args = rest.split(Regex("\\s+")).filter { it.isNotEmpty() }
        when (word) {
            "help" -> return HELP
            "screen", "s" -> return report()
            "tap" -> touch(find(rest), false)
            "hold" -> touch(find(rest), true)
            "type" -> type(find(rest.substringBefore(' ')), rest.substringAfter(' ', ""))
            "back" -> dialog()?.onBackPressed() ?: top?.onBackPressed()
            "wait" -> {
                val until = System.currentTimeMillis() + 1000 * (rest.toLongOrNull() ?: 2)
                while (System.currentTimeMillis() < until) settle(50).also { Thread.sleep(50) }
            }
            "png" -> return png(rest.ifEmpty { "screen.png" })
            "start" -> {
                closeAll()
                start(if (rest.isEmpty()) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcher)
                      else Intent(Intent.ACTION_VIEW, Uri.parse(rest)).addCategory(Intent.CATEGORY_BROWSABLE))
            }
            "home" -> {
                pauseTop()
                inFront(false)
            }
            "recent" -> {
                inFront(true)
                resumeTop()
            }
            "push" -> push(args.firstOrNull() ?: "", payload(rest.substringAfter(' ', "")))
            "allow", "deny" -> answer(word == "allow")
            "location" -> ShadowLocationServices.lastLocation =
                Location("fused").apply { latitude = args[0].toDouble(); longitude = args[1].toDouble() }
            "pin" -> (maps.entries.lastOrNull { it.key === top || (it.key as? Fragment)?.isVisible == true }?.value
                ?: error("no map on the screen")).dragTo(LatLng(args[0].toDouble(), args[1].toDouble()))
            "network" -> online(rest != "off")
            "link" -> follow(rest)
            "clock" -> return clock(rest)
            "release" -> {
                backend.state.release = AppVersion(args[0], if (args.getOrNull(1) == "forced") 1 else 0)
                return "the stand-in announces release ${args[0]}" + if (args.getOrNull(1) == "forced") " (forced)" else ""
            }
            else -> return "unknown command: $word (help lists them)"
        }
        val until = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < until) settle(50).also { Thread.sleep(50) }
        return report()
    }

    /**
     * Moves the device clock on by [millis] (so the app's delayed posts run as time passes), runs what the main
     * looper holds, then does the system's part: starts, finishes and hands back results, hands a map to a screen
     * that waits for one, and notes what reached the world outside the screen.
     */
    private fun settle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            watch()
            val next = shadowOf(app).nextStartedActivity
            val finished = stack.filter { it.activity.isFinishing }
            if (next == null && finished.isEmpty()) return
            if (next != null) start(next)
            finished.filter { it in stack }.forEach { finish(it) }
        }
    }

    /** Starts [intent] as the system does: the app's own activity (with its task flags), or another app's. */
    private fun start(intent: Intent) {
        val info = intent.component?.let { c -> runCatching { app.packageManager.getActivityInfo(c, 0) }.getOrNull() }
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo
        if (info == null || info.packageName != app.packageName || intent.action == Intent.ACTION_CHOOSER) {
            // The system's own permission dialog: [watch] shows what it asks.
            if (intent.action != PackageManager.ACTION_REQUEST_PERMISSIONS) notes.add("to another app: " + outside(intent))
            return
        }
        inFront(true)
        val flags = intent.flags
        val same = stack.indexOfLast { it.activity.javaClass.name == info.name }
        val singleTop = flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP
        when {
            flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0 -> closeAll()
            same >= 0 && (flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) -> {
                while (stack.size > same + 1) close(stack.last())
                if (singleTop || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) return renew(stack.last(), intent)
                close(stack.last())
            }
            same >= 0 && flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0 -> {
                val screen = stack[same]
                if (screen !== stack.last()) {
                    pauseTop()
                    stack.remove(screen)
                    stack.add(screen)
                }
                return renew(screen, intent)
            }
            same >= 0 && same == stack.size - 1 && singleTop -> return renew(stack.last(), intent)
        }
        val cls = Class.forName(info.name).asSubclass(Activity::class.java)
        pauseTop()
        stack.add(Screen(Robolectric.buildActivity(cls, intent.setClassName(app, info.name)).setup(), intent))
    }

    /** Hands [intent] to the running [screen] (now on top), as onNewIntent. */
    private fun renew(screen: Screen, intent: Intent) {
        if (screen.stopped) {
            screen.controller.newIntent(intent)
            resumeTop()
        } else {
            screen.controller.pause().newIntent(intent).resume()
        }
    }

    private fun pauseTop() {
        val screen = stack.lastOrNull() ?: return
        if (!screen.stopped) screen.controller.pause().stop()
        screen.stopped = true
    }

    private fun resumeTop() {
        val screen = stack.lastOrNull() ?: return
        if (screen.stopped) screen.controller.restart().resume()
        screen.stopped = false
    }

    /** The screen has finished itself: it goes, and the one below gets its result and comes back if it was on top. */
    private fun finish(done: Screen) {
        val wasTop = done === stack.lastOrNull()
        close(done)
        val below = stack.lastOrNull() ?: return
        if (!wasTop) return
        try {
            shadowOf(below.activity).receiveResult(done.intent, shadowOf(done.activity).resultCode, shadowOf(done.activity).resultIntent)
        } catch (e: RuntimeException) {
            // started without asking for a result
        }
        resumeTop()
    }

    private fun close(screen: Screen) {
        stack.remove(screen)
        if (!screen.stopped) screen.controller.pause().stop()
        screen.controller.destroy()
    }

    private fun closeAll() {
        while (stack.isNotEmpty()) close(stack.last())
    }

    /** The app in front (the user is in it) or in the background (home pressed), as the system reports its process. */
    private fun inFront(front: Boolean) {
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(manager).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = app.packageName
            importance = if (front) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
    }

    /** Notes what left the screen since the last look, asks for permissions and hands maps to the screens. */
    private fun watch() {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.primaryClip?.takeIf { it !== clip }?.let {
            clip = it
            notes.add("clipboard: " + it.getItemAt(0).coerceToText(app))
        }
        val toasts = shadowOf(app).shownToasts
        toasts.drop(toastsSeen).forEach { notes.add("toast: " + toastText.get(shadowOf(it))) }
        toastsSeen = toasts.size
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (posted in shadowOf(manager).allNotifications.filter { notificationsSeen.add(it) }) {
            val lines = listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT).mapNotNull { posted.extras.getCharSequence(it) }
            notes.add("notification: " + lines.joinToString(": "))
        }
        val chat = Freshchat.getInstance(app)
        chat.sentMessages.filter { chatSeen.add(it) }.forEach { notes.add("chat: message to ${it.getTag()}: \"${it.getMessage().orEmpty()}\"") }
        if (chat.conversationsShown > chatsShown) notes.add("chat: conversations opened")
        chatsShown = chat.conversationsShown
        synchronized(backend.state) {
            backend.state.sms.drop(smsSeen).forEach { notes.add("SMS $it") }
            smsSeen = backend.state.sms.size
        }
        val activity = top ?: return
        shadowOf(activity).lastRequestedPermission?.takeIf { it !== asked && it !== answered }?.let {
            asked = it
            notes.add("asks for permission " + it.requestedPermissions.joinToString { p -> p.substringAfterLast('.') } + ": allow or deny")
        }
        val owners = ArrayList<Any>(listOf(activity))
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.let { visibleFragments(it, owners) }
        for (owner in owners) {
            if (owner !is OnMapReadyCallback || maps.containsKey(owner)) continue
            val fragments = (owner as? Fragment)?.takeIf { it.isResumed }?.childFragmentManager?.fragments
                ?: (owner as? FragmentActivity)?.supportFragmentManager?.fragments ?: continue
            if (fragments.none { it is SupportMapFragment && it.view != null }) continue
            maps[owner] = TestMap().also { map ->
                runCatching { map.handTo(owner) }.onFailure { notes.add("${owner.javaClass.simpleName} failed on its map: $it") }
            }
        }
    }

    private fun visibleFragments(list: List<Fragment>, out: MutableList<Any>) {
        for (f in list.filter { it.isVisible }) {
            out.add(f)
            visibleFragments(f.childFragmentManager.fragments, out)
        }
    }

    /** The person answers the permission dialog. */
    private fun answer(allow: Boolean) {
        val request = asked ?: error("no permission asked")
        if (allow) shadowOf(app).grantPermissions(*request.requestedPermissions) else shadowOf(app).denyPermissions(*request.requestedPermissions)
        answered = request
        asked = null
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        top!!.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
    }

    /** Tells what an intent for another app carries (share, dial, market, map, browser, mail). */
    private fun outside(intent: Intent): String {
        val inner = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT) ?: intent else intent
        val out = StringBuilder(inner.action?.substringAfterLast('.') ?: "(no action)")
        inner.data?.let { out.append(' ').append(it) }
        inner.type?.let { out.append(" (").append(it).append(')') }
        inner.`package`?.let { out.append(" in ").append(it) }
        inner.component?.let { out.append(" to ").append(it.flattenToShortString()) }
        val extras = inner.extras ?: Bundle()
        for (key in extras.keySet().sorted()) {
            val value = extras.get(key)
            out.append("\n    ").append(key.substringAfterLast('.')).append(": ")
                .append(if (value is Array<*>) value.joinToString() else value.toString())
        }
        return out.toString()
    }

    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && owner(it.context) === top }

    private fun owner(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> owner(context.baseContext)
        else -> null
    }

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

    /**
     * Touches [view] as a finger does: it is scrolled into view, then the touch goes down at its middle and comes up
     * (after the long-press time when [long]) in the window on top, which hands it to whatever view is there.
     */
    private fun touch(view: View, long: Boolean, across: Float = 0.5f) {
        val window = roots().last()
        if (view.rootView !== window) error("a dialog covers it (back, or tap on the dialog)")
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        settle(20)
        val area = Rect()
        if (!view.getGlobalVisibleRect(area)) {
            error(if (view.width == 0 || view.height == 0) "it has no size on the screen (${view.width}x${view.height})" else "it is off the screen")
        }
        val x = area.left + view.paddingLeft + (area.width() - view.paddingLeft - view.paddingRight) * across
        val y = area.exactCenterY()
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        settle(if (long) ViewConfiguration.getLongPressTimeout() + 100L else 80L)
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Types [text] into a field, or one character a field into a row of fields (a PIN). */
    private fun type(view: View, text: String) {
        // Stars: the finger touches the row where that many stars end.
        if (view is RatingBar) return touch(view, false, (text.toFloat() - 0.25f) / view.numStars)
        if (view is EditText) {
            view.requestFocus()
            view.setText(text)
            view.setSelection(view.text.length)
            return
        }
        val fields = visible(view).filterIsInstance<EditText>()
        if (fields.isEmpty()) error("not a field")
        text.forEachIndexed { i, c -> fields.getOrNull(i)?.apply { requestFocus(); setText(c.toString()) } }
    }

    /** key=value words; a value may be in quotes. */
    private fun payload(text: String): Map<String, String> =
        Regex("(\\w+)=(\"[^\"]*\"|\\S+)").findAll(text).associate { it.groupValues[1] to it.groupValues[2].removeSurrounding("\"") }

    /** Hands a push to the app's own entry for it, as the push service does when it arrives or is tapped. */
    private fun push(service: String, data: Map<String, String>) {
        when (service) {
            "fcm" -> {
                val service = messaging ?: run {
                    val entry = app.packageManager.queryIntentServices(
                        Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).first().serviceInfo
                    Robolectric.buildService(Class.forName(entry.name).asSubclass(FirebaseMessagingService::class.java)).create().get()
                }.also { messaging = it }
                service.onMessageReceived(RemoteMessage.Builder(app.packageName).setData(data).build())
            }
            "onesignal" -> {
                val additional = JSONObject()
                data.forEach { (k, v) -> additional.put(k, v.toIntOrNull() ?: v.toBooleanStrictOrNull() ?: v) }
                val id = "console-" + System.currentTimeMillis()
                val custom = JSONObject().put("i", id).put("a", additional)
                OneSignal.handleNotificationOpen(app, JSONArray().put(JSONObject().put("custom", custom.toString()).put("alert", "")), false, id)
            }
            "webengage" -> {
                val field = WebEngage::class.java.getDeclaredField("pushCallbacks").apply { isAccessible = true }
                val push = PushNotificationData(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })
                @Suppress("UNCHECKED_CAST")
                val handled = (field.get(null) as List<PushNotificationCallbacks>).map { it.onPushNotificationClicked(app, push) }
                // Not handled by the app: the SDK opens the app, as its launcher icon does.
                if (true !in handled) {
                    if (stack.isEmpty()) start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, launcher))
                    inFront(true)
                    resumeTop()
                }
            }
            else -> error("push fcm|onesignal|webengage KEY=VALUE...")
        }
    }

    /** The phone's network on or off; off, nothing reaches the backend stand-in either. */
    private fun online(on: Boolean) {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val manager = shadowOf(connectivity)
        if (!on && network == null) network = connectivity.activeNetworkInfo
        if (on) {
            manager.setActiveNetworkInfo(network)
            manager.setDefaultNetworkActive(true)
        } else {
            manager.setDefaultNetworkActive(false)
            manager.setActiveNetworkInfo(null)
        }
        val server = Backend::class.java.getDeclaredField("server").apply { isAccessible = true }.get(backend) as MockWebServer
        val real = (server.dispatcher as? Offline)?.real ?: server.dispatcher
        server.dispatcher = if (on) real else Offline(real)
    }

    /** Offline, a new connection closes at once (the server reads that from peek()), one kept open once a request is read. */
    private class Offline(val real: Dispatcher) : Dispatcher() {
        override fun peek(): MockResponse = MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
    }

    /** Leads the web view on the screen to [url], as a tap on a link in its page does. */
    private fun follow(url: String) {
        val page = roots().reversed().flatMap { visible(it) }.filterIsInstance<WebView>().firstOrNull() ?: error("no web page on the screen")
        val client = shadowOf(page).webViewClient ?: WebViewClient()
        @Suppress("DEPRECATION")
        if (client.shouldOverrideUrlLoading(page, url)) return
        page.loadUrl(url)
        shadowOf(page).performSuccessfulPageLoadClientCallbacks()
    }

    /** Sets the backend stand-in's time of day (HH:MM, today) or moves it on (+N with m, h or d; minutes alone). */
    private fun clock(text: String): String {
        val state = backend.state
        val target = if (text.startsWith("+")) {
            val n = text.drop(1).dropLastWhile { it.isLetter() }.toLong()
            state.now().plus(when (text.last()) { 'h' -> Duration.ofHours(n); 'd' -> Duration.ofDays(n); else -> Duration.ofMinutes(n) })
        } else if (text.isNotEmpty()) state.today().atTime(LocalTime.parse(text)) else state.now()
        synchronized(state) {
            state.clock = Clock.offset(Clock.systemDefaultZone(), Duration.between(LocalDateTime.now(), target))
        }
        return "the stand-in's clock: " + state.now().withNano(0)
    }

    private fun visible(view: View): List<View> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { visible(g.getChildAt(it)) } }
        return listOf(view) + (children ?: emptyList())
    }

    private fun idName(view: View): String? =
        // Ids a view made for itself (no package byte) have no name.
        if (view.id == View.NO_ID || view.id ushr 24 == 0) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** The notes since the last command, then the screen. */
    private fun report(): String {
        val out = notes.joinToString("") { "** $it\n" }
        notes.clear()
        return out + describe()
    }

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
  screen              show the top screen: activity / fragments, then each visible view with an id or text
  tap KEY             touch the view whose id name or text is KEY, as a finger does (scrolled into view first)
  hold KEY            the same, held down: a long press
  type ID TEXT        type TEXT into the field with id name (or hint) ID; into a PIN row, one digit a field;
                      into a row of stars, a touch where that many stars end
  back                press back
  home                leave the app for the home screen (it goes to the background)
  recent              bring the app back from the background
  start [URL]         close every screen and start the app from its launcher icon, or as a tapped link URL does
  push SERVICE K=V..  a push with data K=V (quote a value with spaces): fcm arrives at the app's messaging
                      service; onesignal and webengage are tapped in the notification shade
  allow | deny        answer the permission the app asks for
  location LAT LNG    the phone's last known location
  pin LAT LNG         drag the map on the screen until LAT LNG is under its pin
  link URL            lead the web page on the screen to URL, as a tap on a link in it does
  network on|off      the phone online or offline
  clock HH:MM | +N    set the backend stand-in's time of day (today), or move it on by N minutes (+Nh hours, +Nd days)
  release VER [forced]  the release the backend stand-in announces (forced: the app must update); then `start`
  wait [SECONDS]      let the app work (network replies, timers) for a while, default 2
  png [FILE]          save a picture of the screen, default screen.png (paths are relative to app/)
  quit                stop
Lines starting ** tell what happened outside the screen: what the app handed to another app, the clipboard, its
toasts and notifications, what it gave the support chat, the text messages the backend stand-in sent, a permission asked."""
    }
}
