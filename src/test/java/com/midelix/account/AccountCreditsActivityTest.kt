/*
 * Checks that a promo redeemed on the account before the credits screen opens appears in the
 * active list, with the no-active-promos view and the expired list both hidden.
 */
package com.midelix.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountCreditsActivityTest : AccountScreenTest() {

    @Test
    fun aRedeemedPromoIsListedAmongTheActiveOnes() {
        val account = signIn("demo@example.com")
        account.redeemedPromos.add("WELCOME10")
        val screen = launch(AccountCreditsActivity::class.java)
        val active = screen.findViewById<RecyclerView>(R.id.active_promo_list)

        // The assertion below repeats this condition, so a wait that ends without exactly one item
        // still fails the test.
        waitUntil { active.adapter?.itemCount == 1 }
        assertEquals(1, active.adapter?.itemCount)
        assertEquals(View.VISIBLE, active.visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.no_active_promos).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.expired_promo_list).visibility)
    }
}
