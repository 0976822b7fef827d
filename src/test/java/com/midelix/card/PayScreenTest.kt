package com.midelix.card

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.midelix.device.AppScreenTest
import com.midelix.order.row
import com.midelix.pro.MultipleSubscriptionsActivity
import com.midelix.pro.SubscriptionDetailsActivity
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Base of the payment, promo, pro and dine-in screen tests, in the app as it starts. */
abstract class PayScreenTest : AppScreenTest() {

    /** Taps the row at [position] of a list as its window lays it out (or the view [id] in it), once scrolled to. */
    protected fun tapRow(list: RecyclerView, position: Int, id: Int? = null) {
        val row = list.row(position)
        (if (id == null) row else row.findViewById<View>(id)).performClick()
    }

    /** Opens the plans screen and taps the plan at [position]; returns the details intent it starts. */
    protected fun pickPlan(position: Int): Intent {
        val plans = launch(MultipleSubscriptionsActivity::class.java)
        val list = plans.findViewById<RecyclerView>(com.midelix.pro.R.id.rv_subscription_tile)
        waitUntil { list.adapter?.itemCount == 2 }
        tapRow(list, position, com.midelix.pro.R.id.cv_subscription_tile)
        val next = shadowOf(plans).nextStartedActivity
        assertEquals(SubscriptionDetailsActivity::class.java.name, next.component?.className)
        return next
    }
}
