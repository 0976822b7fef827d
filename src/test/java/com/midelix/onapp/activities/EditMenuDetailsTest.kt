package com.midelix.onapp.activities

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midelix.order.row
import com.midelix.onapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class EditMenuDetailsTest : CartScreenTest() {

    /** Opens the cart and taps the first row on its meal's name, as the user does to edit a cart meal. */
    private fun editFirstCartMeal(): EditMenuDetails {
        val cart = openCart()
        waitUntil { shown(cart, R.id.mealName).isNotEmpty() }
        touch(shown(cart, R.id.mealName)[0])
        val edit = follow(cart, EditMenuDetails::class.java)
        waitUntil { edit.findViewById<TextView>(R.id.meal_name).text.isNotEmpty() }
        return edit
    }

    @Test
    fun aQuantityChangedOnTheEditScreenIsSavedInTheCartOnTheServer() {
        val account = signIn()
        val item = putInCart(account, 101)
        val edit = editFirstCartMeal()
        assertEquals("Grilled Chicken Bowl", edit.findViewById<TextView>(R.id.meal_name).text.toString())
        assertEquals("1", edit.findViewById<TextView>(R.id.quantity).text.toString())

        edit.findViewById<View>(R.id.quantity_plus).performClick()
        assertEquals("2", edit.findViewById<TextView>(R.id.quantity).text.toString())
        val update = edit.findViewById<View>(R.id.updateMealDetails)
        waitUntil { update.isClickable }
        update.performClick()
        waitUntil { item.quantity == 2 && edit.isFinishing }
        assertEquals(2, item.quantity)
        assertEquals(42, shadowOf(edit).resultCode)
    }

    @Test
    fun anAddOnAddedOnTheEditScreenIsSavedInTheCartOnTheServer() {
        val account = signIn()
        val item = putInCart(account, 101)
        val edit = editFirstCartMeal()

        touch(edit.findViewById<RecyclerView>(R.id.add_more_recyclerview).row(0).findViewById(R.id.add_more_meal_btn))
        val update = edit.findViewById<View>(R.id.updateMealDetails)
        waitUntil { update.isClickable }
        update.performClick()
        waitUntil { item.addOns.isNotEmpty() && edit.isFinishing }
        assertEquals(mapOf(201 to 1), item.addOns)
    }

    @Test
    fun clearingTheMealOnTheEditScreenRemovesItFromTheCartOnTheServer() {
        val account = signIn()
        putInCart(account, 102)
        val edit = editFirstCartMeal()

        edit.findViewById<View>(R.id.editCartItemDeleteBtn).performClick()
        idle()
        assertEquals(edit.getString(R.string.confirm_item_delete), shownAlertMessage())
        clickAlertButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { backend.state.cart(account).isEmpty() && edit.isFinishing }
        assertTrue(backend.state.cart(account).isEmpty())
        assertTrue(edit.isFinishing)
    }

    @Test
    fun theQuantityCannotGoPastWhatIsLeftOfTheMeal() {
        val account = signIn()
        val item = putInCart(account, 101)
        backend.state.mealsSold[1011 to 101] = 29
        val edit = editFirstCartMeal()

        edit.findViewById<View>(R.id.quantity_plus).performClick()
        idle()
        assertEquals("1", edit.findViewById<TextView>(R.id.quantity).text.toString())
        assertEquals(1, item.quantity)
    }

    @Test
    fun aPromoCodeAddedOnTheEditScreenIsRedeemedForTheUser() {
        val account = signIn()
        putInCart(account, 101)
        val edit = editFirstCartMeal()

        edit.findViewById<View>(R.id.et_add_promo_code).performClick()
        edit.findViewById<EditText>(R.id.promo_text).setText("WELCOME10")
        edit.findViewById<View>(R.id.add_promo_button).performClick()
        waitUntil { "WELCOME10" in account.redeemedPromos }
        assertEquals(setOf("WELCOME10"), account.redeemedPromos)
        assertEquals(10.0, account.credits, 0.001)
    }
}
