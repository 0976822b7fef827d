package com.midelix.card

import android.app.Activity
import android.content.Intent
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
 * Base of the payment screen tests: the backend stand-in on 127.0.0.1:8787, a signed-in session for
 * one of its seeded users, and a bounded wait that idles the main looper while Retrofit calls run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PayTestApplication::class)
abstract class PayScreenTest {

    @get:Rule
    val backend = BackendRule()

    /** Signs in as the seeded user the way a login leaves the session: token, flag and user. */
    protected fun signIn(email: String = "demo@example.com"): Account {
        val account = backend.state.account(email)!!
        val token = backend.state.openSession(account)
        val session = Globals.getInstance().session
        session.accessToken = token
        session.loggedIn = true
        session.updateUser(backend.backend.userObject(account, token))
        return account
    }

    protected fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(activity, intent).setup().get()

    protected fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
