package com.midelix.onapp.activities

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.midelix.backend.CartItem
import com.midelix.card.AddCardActivity
import com.midelix.card.bottomsheets.UserCardsSheetDialog
import com.midelix.card.bottomsheets.CardCVVDialog
import com.midelix.lib.constant.Constants
import com.midelix.lib.enums.LocationTypes
import com.midelix.lib.utils.Globals
import com.midelix.munchonlib.customviews.FavouriteMessageDialog
import com.midelix.munchonlib.customviews.MessageDialog
import com.midelix.onapp.R
import com.midelix.onapp.fragments.menu.OrderConfirmationWithRecommendations
import com.midelix.order.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MenuDetailsWithAddOnsActivityTest : MenuScreenTest() {

    private fun openFirstMeal(email: String = "demo@example.com"): MenuDetailsWithAddOnsActivity {
        logIn(email)
        return openMeal(openDailyMenu())
    }

    /** The orders placed in the test (the seeded users' past orders aside). */
    private fun placedOrders() = backend.state.orders.filter { !it.date.isBefore(backend.state.today()) }

    private fun placeOrder(screen: MenuDetailsWithAddOnsActivity) = tap(screen.findViewById(R.id.submit_button))

    // The delivery time chosen on opening (cut-off 10:30) passes before the order is sent: the
    // stand-in refuses it, the screen drops that time and asks for another; nothing is ordered.
    @Test
    fun aDeliveryTimeThatClosedAsksForAnother() {
        backendTimeIs("10:29")
        addCard("demo@example.com")
        val screen = openFirstMeal()
        backendTimeIs("10:31")
        placeOrder(screen)
        val passed = "The ordering time for this meal has passed"
        waitUntil { alert(passed) != null }

        assertTrue(alert(passed) != null)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.selectDeliveryTime).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.submitBtnContainer).visibility)
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).adapter!!.itemCount)
        assertTrue(placedOrders().isEmpty())
    }

    // With a Mada card the order asks for the CVV, then the bank's page; once the page leads to the
    // success URL the stand-in's billing declines the charge and the CVV sheet comes back with its message;
    // nothing is ordered.
    @Test
    fun aDeclinedChargeShowsThePaymentMessage() {
        backendTimeIs("09:00")
        addCard("demo@example.com", category = 2)
        val screen = openFirstMeal()
        placeOrder(screen)
        val cvv = screen.supportFragmentManager.fragments.filterIsInstance<CardCVVDialog>().single()
        cvv.dialog!!.findViewById<EditText>(R.id.cvvText).setText("123")
        tap(cvv.dialog!!.findViewById(R.id.cvvSubmitButton))
        waitUntil { screen.supportFragmentManager.findFragmentByTag("verifyOTPMadaCard")?.view != null }
        assertTrue(backend.billing.charges.isEmpty())
        val page = screen.supportFragmentManager.findFragmentByTag("verifyOTPMadaCard")!!.requireView().findViewById<WebView>(R.id.verifyOTPForMadaCard)
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, Constants.MADA_CARD_SUCCESS_URL)
        waitUntil { screen.supportFragmentManager.fragments.filterIsInstance<CardCVVDialog>().any { it !== cvv } }

        val again = screen.supportFragmentManager.fragments.filterIsInstance<CardCVVDialog>().last()
        assertEquals("Your card could not be charged. Please check your card details",
            again.dialog!!.findViewById<TextView>(R.id.errorMessage).text.toString())
        assertEquals(1, backend.billing.charges.size)
        assertTrue(placedOrders().isEmpty())
    }

    // No card: the order button asks for a card and opens the add-card screen.
    @Test
    fun withoutACardTheOrderButtonAddsOne() {
        backendTimeIs("09:00")
        val screen = openFirstMeal()
        assertEquals(screen.getString(R.string.add_card_title), screen.findViewById<TextView>(R.id.button_text).text.toString())
        placeOrder(screen)

        assertEquals(AddCardActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(placedOrders().isEmpty())
    }

    // Paid for, the order is placed on the stand-in and the order confirmation opens.
    @Test
    fun aPaidOrderIsPlacedAndConfirmed() {
        val screen = paidFirstMeal()
        placeOrder(screen)
        waitUntil { screen.supportFragmentManager.fragments.any { it is OrderConfirmationWithRecommendations } }

        assertTrue(screen.supportFragmentManager.fragments.any { it is OrderConfirmationWithRecommendations })
        val order = placedOrders().single()
        assertEquals(101, order.mealId)
        assertEquals("2", order.timingId)
    }

    // The later delivery time and an add-on picked in the screen's lists go with the order.
    @Test
    fun aPickedDeliveryTimeAndAddOnGoWithTheOrder() {
        val screen = paidFirstMeal()
        tap(screen.findViewById<RecyclerView>(R.id.mealDeliverAtRecyclerView).row(1))
        tap(screen.findViewById<RecyclerView>(R.id.add_more_recyclerview).row(0).findViewById(R.id.add_more_meal_btn))
        placeOrder(screen)
        waitUntil { placedOrders().isNotEmpty() }

        val order = placedOrders().single()
        assertEquals("3", order.timingId)
        assertEquals(mapOf(201 to 1), order.addOns)
    }

    // With a card on file, the card row (tapped on the card's digits) opens the card sheet.
    @Test
    fun theCardRowOpensTheCardSheet() {
        backendTimeIs("09:00")
        addCard("demo@example.com")
        val screen = openFirstMeal()
        touch(screen.findViewById(R.id.last_4))
        idle()
        assertTrue(screen.supportFragmentManager.fragments.any { it is UserCardsSheetDialog })
    }

    // With a meal already in the cart, the next meal's details offer the add-to-cart row in
    // place of the order button, and it puts that meal in the cart too.
    @Test
    fun withAMealInTheCartTheNextIsAddedFromItsDetails() {
        backendTimeIs("09:00")
        addCard("demo@example.com")
        val account = logIn("demo@example.com")
        val state = backend.state
        val menu = state.menu(1001)!!
        state.cart(account).add(CartItem(state.nextId(), 102, 1001, menu.branchId, state.menuDate(menu), menu.category, "2", 1, emptyMap(), false, false))
        val screen = openMeal(openDailyMenu())
        val addToCart = screen.findViewById<View>(R.id.addToCartContainer)
        waitUntil { addToCart.isShown && addToCart.height > 0 }
        assertTrue(addToCart.isShown && addToCart.height > 0)
        tap(addToCart)
        waitUntil { screen.isFinishing }

        assertEquals(listOf(102, 101), state.cart(account).map { it.mealId })
    }

    // The meal limit: while the meal is open another buyer takes all but two; the order for
    // three is refused and the quantity comes down to the two left, with the limit message.
    @Test
    fun anOrderOverTheMealsLimitComesDownToWhatIsLeft() {
        backendTimeIs("09:00")
        addCard("demo@example.com")
        val screen = openFirstMeal()
        tap(screen.findViewById(R.id.quantity_plus))
        tap(screen.findViewById(R.id.quantity_plus))
        assertEquals("3", screen.findViewById<TextView>(R.id.quantity).text.toString())
        backend.state.mealsSold[1001 to 101] = backend.backend.seed.meal(101)!!.limit - 2
        placeOrder(screen)
        waitUntil { alert("Only 2 left") != null }
        alert("Only 2 left")!!.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        idle()

        assertEquals("2", screen.findViewById<TextView>(R.id.quantity).text.toString())
        val limit = screen.supportFragmentManager.fragments.filterIsInstance<MessageDialog>().single()
        assertEquals(screen.getString(R.string.meal_limit_remaining, "2", "12:15"), limit.message)
        assertTrue(placedOrders().isEmpty())
    }

    // With the cart flag on (the stand-in's Flagsmith flags, fetched at login) the meal's
    // add-to-cart button puts it in the stand-in's cart and the screen closes.
    @Test
    fun withTheCartFlagOnTheMealGoesIntoTheCart() {
        backendTimeIs("09:00")
        addCard("demo@example.com")
        val account = logIn("demo@example.com")
        val screen = openMeal(openDailyMenu())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.addToCartBtn).visibility)
        tap(screen.findViewById(R.id.addToCartBtn))
        waitUntil { screen.isFinishing }

        val item = backend.state.cart(account).single()
        assertEquals(101, item.mealId)
        assertEquals(1, item.quantity)
        assertTrue(screen.isFinishing)
    }

    // An unknown promo code is refused with the invalid-code message.
    @Test
    fun anUnknownPromoCodeIsRefused() {
        backendTimeIs("09:00")
        val screen = openFirstMeal()
        screen.findViewById<EditText>(R.id.promo_text).setText("NOSUCHCODE")
        tap(screen.findViewById(R.id.add_promo_button))
        val error = screen.findViewById<TextView>(R.id.add_promo_error_message)
        waitUntil { error.text.isNotEmpty() }
        assertEquals(screen.getString(R.string.invalid_promo_code), error.text.toString())
    }

    // A promo code sent while the phone is offline stops the spinner and offers the add button again.
    @Test
    fun aPromoCodeSentOfflineStopsTheSpinner() {
        backendTimeIs("09:00")
        val account = logIn("demo@example.com")
        val screen = openMeal(openDailyMenu())
        val button = screen.findViewById<View>(R.id.add_promo_button)
        offlineThenOnline(account, {
            screen.findViewById<EditText>(R.id.promo_text).setText("WELCOME10")
            tap(button)
            waitUntil { button.visibility == View.VISIBLE }
        }, {})
        assertEquals(View.INVISIBLE, screen.findViewById<View>(R.id.add_promo_layout_progress).visibility)
        assertEquals(View.VISIBLE, button.visibility)
    }

    // WELCOME10 is redeemed on the stand-in and its credit comes off the meal's price.
    @Test
    fun aValidPromoCodeIsApplied() {
        backendTimeIs("09:00")
        val account = logIn("demo@example.com")
        val screen = openMeal(openDailyMenu())
        screen.findViewById<EditText>(R.id.promo_text).setText("WELCOME10")
        tap(screen.findViewById(R.id.add_promo_button))
        val price = screen.findViewById<TextView>(R.id.submit_button_price)
        waitUntil { price.text.contains("15.00") }

        assertTrue("WELCOME10" in account.redeemedPromos)
        assertTrue(price.text.toString(), price.text.contains("15.00"))
    }

    // The heart adds the meal to the favourites on the stand-in; tapped again and confirmed,
    // it takes it off; the menu's meal card shows the heart while it is a favourite.
    @Test
    fun theHeartFavouritesAndUnfavouritesTheMeal() {
        backendTimeIs("09:00")
        val account = backend.state.account("demo@example.com")!!
        logIn()
        val dashboard = openDailyMenu()
        fun cardHeart() = mealCards(dashboard, 0).row(0).findViewById<View>(R.id.favouriteMealIcon).visibility
        val screen = openMeal(dashboard)
        tap(screen.findViewById(R.id.heartContainer))
        waitUntil { screen.supportFragmentManager.findFragmentByTag("MessageDialog") != null }
        assertTrue(screen.supportFragmentManager.findFragmentByTag("MessageDialog") is FavouriteMessageDialog)
        assertTrue(101 in account.favourites)
        waitUntil { cardHeart() == View.VISIBLE }
        assertEquals(View.VISIBLE, cardHeart())

        tap(screen.findViewById(R.id.heartContainer))
        alert(screen.getString(R.string.favourite_meal_delete_message, "Grilled Chicken Bowl"))!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { 101 !in account.favourites }
        assertTrue(101 !in account.favourites)
        waitUntil { cardHeart() == View.GONE }
        assertEquals(View.GONE, cardHeart())
    }

    // At home, ordering from a home saved without floor and apartment asks for them first; the dialog open when the
    // screen is recreated (the phone turned) still names the home and saves them on the account.
    @Test
    fun theHomeFloorAndApartmentAskedBeforeOrderingOutlastTheScreenBeingRecreated() {
        backendTimeIs("09:00")
        addCard("home@example.com")
        val account = backend.state.account("home@example.com")!!
        account.homes[0].apply { floor = ""; apartment = "" }
        logIn("home@example.com")
        Globals.getInstance().session.locationTypeSelected = LocationTypes.HOME.id
        try {
            val screen = openMeal(openDailyMenu())
            placeOrder(screen)
            assertTrue(screen.supportFragmentManager.findFragmentByTag("UpdateBuilding") != null)

            val dialog = floorAndApartmentAfterTurningThePhone(screen, "Marina Heights")
            tap(dialog.findViewById(R.id.save))
            waitUntil { account.homes[0].floor == "4" }

            assertEquals("4", account.homes[0].floor)
            assertEquals("402", account.homes[0].apartment)
            assertEquals("4", Globals.getInstance().session.user.userHomeAddresses[0].floor)
        } finally {
            // The session outlives the test (a process singleton); the next test starts at an office.
            Globals.getInstance().session.locationTypeSelected = LocationTypes.COMPANY.id
        }
    }

    /** The first meal's details at 09:00 for demo@, with a card saved and billing set to pay. */
    private fun paidFirstMeal(): MenuDetailsWithAddOnsActivity {
        backendTimeIs("09:00")
        addCard("demo@example.com")
        backend.billing.setPaid(true)
        return openFirstMeal()
    }
}
