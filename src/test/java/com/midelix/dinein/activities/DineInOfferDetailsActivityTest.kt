package com.midelix.dinein.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.midelix.card.PayScreenTest
import com.midelix.dinein.R
import com.midelix.lib.utils.Globals
import com.midelix.pro.MultipleSubscriptionsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Job 57: an offer's details; a user who is not pro sees the pro gate, which opens the plans. */
class DineInOfferDetailsActivityTest : PayScreenTest() {

    /** The first offer as the backend lists it to this session (the JSON the offers list hands on). */
    private fun firstOffer(): String {
        val c = URL("http://127.0.0.1:8787/uae/menu/api/offers?pageNo=1").openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + Globals.getInstance().session.accessToken)
        val body = JSONObject(c.inputStream.bufferedReader().readText())
        return body.getJSONObject("body").getJSONArray("allDineInOffersList").getJSONObject(0).toString()
    }

    @Test
    fun aUserWhoIsNotProSeesTheProGate() {
        val account = signIn()
        val intent = Intent().putExtra("offer_data", firstOffer())
        val screen = launch(DineInOfferDetailsActivity::class.java, intent)
        val redeem = screen.findViewById<TextView>(R.id.redeemOfferBtn)

        assertEquals(screen.getString(R.string.go_pro_to_unlock_offers), redeem.text.toString())
        redeem.performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MultipleSubscriptionsActivity::class.java.name, next.component?.className)
        assertTrue(account.redeemedOffers.isEmpty())
    }
}
