package com.midelix.onapp.activities

import android.app.Activity
import android.os.Looper
import com.midelix.backend.Account
import com.midelix.backend.BackendRule
import com.midelix.backend.userObject
import com.midelix.lib.utils.Globals
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Base of the menu screen tests: the backend stand-in on 127.0.0.1:8787, a signed-in session for
 * one of its seeded users, and a bounded wait that idles the main looper while Retrofit calls run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MenuTestApplication::class)
abstract class MenuScreenTest {

    @get:Rule
    val backend = BackendRule()

    protected fun signIn(email: String): Account {
        val account = backend.state.account(email)!!
        val token = backend.state.openSession(account)
        val session = Globals.getInstance().session
        session.accessToken = token
        session.loggedIn = true
        session.updateUser(backend.backend.userObject(account, token))
        return account
    }

    protected fun <T : Activity> launch(activity: Class<T>): T =
        Robolectric.buildActivity(activity).setup().get()

    protected fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
