package com.midelix.onapp.fragments

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.navigation.Navigation
import com.midelix.lib.utils.Globals
import com.midelix.onapp.R
import com.midelix.onapp.activities.CartScreenTest
import com.midelix.onapp.activities.Dashboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeAddressChangeClearsCartTest : CartScreenTest() {

    /** Moves the home to Palm Villas (picked in "select home address", not the user's Marina Heights) and saves. */
    private fun moveHome(dashboard: Dashboard) {
        val args = HomeAddressDetailFragmentArgs(true, false, false, "Palm Villas~~Frond C", 52, "Dubai", "", 25.1124f, 55.139f, 1, false)
        Navigation.findNavController(dashboard, R.id.nav_host_fragment).navigate(R.id.homeAddressDetailFragment2, args.toBundle())
        idle()
        dashboard.findViewById<EditText>(R.id.et_floor_number).setText("3")
        dashboard.findViewById<EditText>(R.id.et_apartment_number).setText("301")
        repeat(4) { settle() } // the submit button ignores taps within a second of the last one
        dashboard.findViewById<View>(R.id.btn_submit_home_address).performClick()
        idle()
    }

    @Test
    fun movingHomeToAnotherBuildingEmptiesTheCartOnTheServerOnceTheUserAgrees() {
        val account = signIn("home@example.com")
        putInCart(account, 101)
        putInCart(account, 102)
        val dashboard = launch(Dashboard::class.java)
        // The menu's cart bar has read the cart, so the app knows there is one to lose.
        waitUntil { Globals.getInstance().userCartPrices?.body?.quantity == 2 }

        moveHome(dashboard)
        assertEquals(dashboard.getString(R.string.change_address_with_active_cart), shownAlertMessage())
        assertEquals(2, backend.state.cart(account).size)

        clickAlertButton(DialogInterface.BUTTON_POSITIVE)
        // The app clears its own cart prices when the server's answer comes back, after the server has emptied it.
        waitUntil { backend.state.cart(account).isEmpty() && Globals.getInstance().userCartPrices == null }
        assertTrue(backend.state.cart(account).isEmpty())
        assertEquals(null, Globals.getInstance().userCartPrices)
    }

    // The stand-in's reply to an empty cart (804) is no cart: the move asks nothing and is saved.
    @Test
    fun withAnEmptyCartTheMoveAsksNothing() {
        val account = signIn("home@example.com")
        val dashboard = launch(Dashboard::class.java)
        waitUntil { false } // the menu reads the cart as it opens
        assertNull(Globals.getInstance().userCartPrices)

        moveHome(dashboard)
        assertNull(shownAlertMessage())
        waitUntil { account.buildingId == 52 }
        assertEquals(52, account.buildingId)
    }
}
