package com.midelix.onapp.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.midelix.configs.URLs
import com.midelix.device.AppScreenTest
import com.midelix.lib.utils.Globals
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Base of the start path tests: follows the app from screen to screen as the system would. */
abstract class StartScreenTest : AppScreenTest() {

    /**
     * The app's singletons (Globals and its sessions, the selected region) outlive a test in this JVM, so each
     * test begins where a new install does: logged out, no intro seen, Saudi Arabia in English.
     */
    @Before
    fun asNewlyInstalled() {
        val app = RuntimeEnvironment.getApplication()
        val globals = Globals.getInstance()
        globals.session.logout()
        globals.signupSession.referCode = ""
        globals.signupSession.email = ""
        globals.appIntroShown = false
        globals.appIntroShownForUAE = false
        globals.appIntroShownForPK = false
        globals.appIntroShownForKSAEnglish = false
        globals.appIntroShownForKSAArabic = false
        inSaudiArabiaInEnglish()
        URLs.destroyInstance()
        URLs.getInstance(app).init(app)
    }

    /** A test that picked Arabic leaves the app in English for the tests after it. */
    @After
    fun backInEnglish() = inSaudiArabiaInEnglish()

    /** Lets the device clock run (the splash and the intro wait on delayed posts) until [from] starts a screen. */
    protected fun startedBy(from: Activity): Intent? {
        val deadline = System.currentTimeMillis() + 5000
        while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return shadowOf(from).nextStartedActivity
    }

    /** Starts the screen that [from] asked for, as the system does. */
    protected fun follow(from: Activity): Activity {
        val intent = startedBy(from) ?: error("${from.javaClass.simpleName} started nothing")
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
