package com.midelix.dinein

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.midelix.card.PayScreenTest
import com.midelix.dinein.fragments.DineInOffersFragment
import com.midelix.onapp.activities.Dashboard
import com.midelix.onapp.fragments.menu.MenuFragment
import com.midelix.order.shownFragment
import org.robolectric.Shadows.shadowOf

/** Base of the dine-in tests: the offers as a signed-in user reaches them, from the daily menu's dine-in tab. */
abstract class DineInScreenTest : PayScreenTest() {

    protected fun openDineInOffers(dashboard: Dashboard): DineInOffersFragment {
        waitUntil { dashboard.shownFragment() is MenuFragment }
        (dashboard.shownFragment() as MenuFragment).fragmentView.deliveryDineInOffers.performClick()
        waitUntil { dashboard.shownFragment() is DineInOffersFragment }
        return dashboard.shownFragment() as DineInOffersFragment
    }

    /** Taps the offer at [position] of the list; returns the details intent it starts. */
    protected fun tapOffer(dashboard: Dashboard, offers: DineInOffersFragment, position: Int, count: Int): Intent {
        val list = offers.requireView().findViewById<RecyclerView>(R.id.dineInOffersRecyclerview)
        waitUntil { list.adapter?.itemCount == count }
        tapRow(list, position)
        return shadowOf(dashboard).nextStartedActivity
    }
}
