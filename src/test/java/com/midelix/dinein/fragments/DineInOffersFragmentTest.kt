/*
 * Checks the offers list's area-and-city title before and after an area is picked, and that
 * tapping the one offer left opens its details. The test waits for the title to read all areas
 * with the city. It then opens the sheet by clicking the title, checks a radio button and
 * confirms. Finally it taps row 0 once the list has shrunk to one offer.
 */
package com.midelix.dinein.fragments

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.midelix.dinein.DineInScreenTest
import com.midelix.dinein.R
import com.midelix.dinein.activities.DineInOfferDetailsActivity
import com.midelix.onapp.activities.Dashboard
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The offers of the user's city, narrowed to one area from the city/area sheet; an offer opens its details. */
class DineInOffersFragmentTest : DineInScreenTest() {

    @Test
    fun offersOfTheCityThenOfOneArea() {
        signIn()
        val dashboard = launch(Dashboard::class.java)
        val offers = openDineInOffers(dashboard)
        val title = offers.requireView().findViewById<TextView>(R.id.areaAndCityName)
        val allAreas = dashboard.getString(R.string.all_areas)
        // The title is filled after the city's offers load, so the test waits for it before
        // comparing.
        waitUntil { title.text.toString() == "$allAreas - Dubai" }
        assertEquals("$allAreas - Dubai", title.text.toString())

        title.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        // RadioGroup.check takes a view id, not a position; the button with id 2 is the area the
        // title names afterwards.
        sheet.findViewById<RadioGroup>(R.id.countryAreaRadioGroup).check(2)
        sheet.findViewById<View>(R.id.countryAreaDoneBtn).performClick()

        val details = tapOffer(dashboard, offers, 0, 1)
        assertEquals("Business Bay - Dubai", title.text.toString())
        assertEquals(DineInOfferDetailsActivity::class.java.name, details.component?.className)
        // The details intent carries the whole offer as a JSON string under offer_data.
        assertEquals("Spice Route", JSONObject(details.getStringExtra("offer_data")!!).getString("restaurantName"))
    }
}
