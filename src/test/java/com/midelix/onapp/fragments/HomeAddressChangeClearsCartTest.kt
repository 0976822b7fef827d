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
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeAddressChangeClearsCartTest : CartScreenTest() {

    @Test
    fun movingHomeToAnotherBuildingEmptiesTheCartOnTheServerOnceTheUserAgrees() {
        val account = signIn("home@example.com")
        putInCart(account, 101)
        putInCart(account, 102)
        val dashboard = launch(Dashboard::class.java)
        // The menu's cart bar has read the cart, so the app knows there is one to lose.
        waitUntil { Globals.getInstance().userCartPrices?.body?.quantity == 2 }

        // The building picked in "select home address" (Palm Villas, not the user's Marina Heights).
        val args = HomeAddressDetailFragmentArgs(true, false, false, "Palm Villas~~Frond C", 52, "Dubai", "", 25.1124f, 55.139f, 1, false)
        Navigation.findNavController(dashboard, R.id.nav_host_fragment).navigate(R.id.homeAddressDetailFragment2, args.toBundle())
        idle()
        dashboard.findViewById<EditText>(R.id.et_floor_number).setText("3")
        dashboard.findViewById<EditText>(R.id.et_apartment_number).setText("301")
        repeat(4) { settle() } // the submit button ignores taps within a second of the last one
        dashboard.findViewById<View>(R.id.btn_submit_home_address).performClick()
        idle()
        assertEquals(dashboard.getString(R.string.change_address_with_active_cart), shownAlertMessage())
        assertEquals(2, backend.state.cart(account).size)

        clickAlertButton(DialogInterface.BUTTON_POSITIVE)
        waitUntil { backend.state.cart(account).isEmpty() }
        assertTrue(backend.state.cart(account).isEmpty())
        assertEquals(null, Globals.getInstance().userCartPrices)
    }
}
