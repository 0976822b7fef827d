package com.midelix.onapp.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.midelix.backend.Account
import com.midelix.backend.Card
import com.midelix.device.AppScreenTest
import com.midelix.onapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** A finger on this view: the nearest view holding it that takes taps gets the tap (none: the test fails). */
internal fun touch(view: View) = generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()

/**
 * Base of the cart and checkout screen tests: puts meals of the stand-in's menus in the signed-in
 * user's cart, opens the cart as the menu's cart bar does, and reads the rows the cart shows.
 */
abstract class CartScreenTest : AppScreenTest() {

    protected fun giveCard(account: Account, category: Int) {
        account.cards.add(Card(backend.state.nextId(), "tok_${account.id}", "4242", if (category == 2) "mada" else "visa", "12/30", category, true))
    }

    /** Runs what is due on the main looper, frames and short animations included. */
    protected fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    protected fun openCart(): CartActivity = launch(CartActivity::class.java)

    /** The screen the given one started last, launched with the intent it was given. */
    protected fun <T : Activity> follow(from: Activity, screen: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        check(intent.component?.className == screen.name) { "started ${intent.component}" }
        return launch(screen, intent)
    }

    /** Views with this id that are on screen, in layout order. */
    protected fun shown(screen: Activity, id: Int): List<View> {
        settle()
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(screen.window.decorView)
        return out
    }

    /** The meal lines the cart shows ("1x Falafel Wrap"). */
    protected fun shownMeals(cart: Activity): List<String> =
        shown(cart, R.id.mealName).map { (it as TextView).text.toString() }.filter { it.isNotEmpty() }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE / NEGATIVE) of the alert on screen. */
    protected fun clickAlertButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }
}

class CartLinesTest : CartScreenTest() {

    // In Arabic the cart reads the meal and its day in Arabic, as the menu does.
    @Test
    fun inArabicTheCartReadsTheMealAndItsDayInArabic() {
        inSaudiArabiaInArabic {
            putInCart(signIn(), 101)
            val cart = openCart()
            waitUntil { shownMeals(cart).isNotEmpty() }

            // "x1 Grilled Chicken Bowl", tomorrow's day
            assertEquals(listOf("x1 \u0648\u0639\u0627\u0621 \u0627\u0644\u062f\u062c\u0627\u062c \u0627\u0644\u0645\u0634\u0648\u064a"), shownMeals(cart))
            assertEquals(LocalDate.now().plusDays(1).dayOfWeek.getDisplayName(TextStyle.FULL, Locale("ar")),
                (shown(cart, R.id.orderDate).single() as TextView).text.toString())
        }
    }

    // A line past its cut-off (12:00 - 12:30 closed at 10:30) says why it can't be ordered.
    @Test
    fun aLinePastItsCutOffGivesItsReason() {
        backendTimeIs("11:00")
        putInCart(signIn(), 101, menuId = 1001)
        val cart = openCart()
        waitUntil { shown(cart, R.id.cutOffTimePass).isNotEmpty() }

        assertEquals(cart.getString(R.string.sold_out_item_no_longer_available, "12:00 - 12:30"),
            (shown(cart, R.id.cutOffTimePass).single() as TextView).text.toString())
    }
}
