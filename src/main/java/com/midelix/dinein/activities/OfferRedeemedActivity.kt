/*
 * Shows the outcome of a dine-in offer redemption. onCreate deserializes two JSON intent extras
 * into redeemedOfferData and offerData, fills the labels from them, then logs the redemption to
 * WebEngage and to eventsQueue. initData must run before initView and the logging calls, because
 * both read the fields it sets. The Done button posts an UpdateDineInEvent on the shared bus,
 * queues a second event and closes the screen.
 */
package com.midelix.dinein.activities

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.midelix.autoeventloggin.createEvent
import com.midelix.autoeventloggin.createEventWithAttributes
import com.midelix.autoeventloggin.eventsHashMap
import com.midelix.autoeventloggin.eventsQueue
import com.midelix.dinein.R
import com.midelix.dinein.databinding.ActivityOfferRedeemedBinding
import com.midelix.lib.constant.Constants
import com.midelix.lib.events.UpdateDineInEvent
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.response.AllDineInOffers
import com.midelix.models.response.OfferRedeemResponse
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.onapp.utils.trackers.WebEngageAnalyticsTracker

class OfferRedeemedActivity : MunchOnActivity(), View.OnClickListener {
    private lateinit var binding: ActivityOfferRedeemedBinding
    var redeemedOfferData: OfferRedeemResponse.Body? = null
    var offerData: AllDineInOffers? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfferRedeemedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        setListeners()
        WebEngageAnalyticsTracker.logDineInOfferRedeemed(
            offerData?.offerId.nonNullValue(),
            redeemedOfferData?.code.nonNullValue()
        )
        // If offerData is null, the offer_id attribute becomes the text "null", because Kotlin's
        // toString on a nullable value returns that.
        eventsQueue.add(
            createEventWithAttributes(
                eventsHashMap[5901]
                , hashMapOf("offer_id" to offerData?.offerId.toString())
            )
        )
    }

    override fun initView() {
        binding.redeemedOfferCode.text = redeemedOfferData?.code
        binding.redeemedOfferRedemptionDate.text = redeemedOfferData?.redemptionDate
        // Any null part shows as the text "null" inside the template, for example "null - Area,
        // City".
        binding.redeemedOfferBranchName.text =
            "${offerData?.restaurantName} - ${offerData?.areaName}, ${offerData?.cityName}"
        binding.redeemedOfferName.text = offerData?.offerName
    }

    override fun initData() {
        val gson = Gson()
        // getStringExtra returns null when the extra is absent, and Gson returns null for null
        // input, so either field can stay null and the views then show nothing or "null".
        redeemedOfferData = gson.fromJson(
            intent.getStringExtra("redeemedOfferData"),
            OfferRedeemResponse.Body::class.java
        )
        offerData = gson.fromJson(
            intent.getStringExtra("offer_data"),
            AllDineInOffers::class.java
        )
        // The pro info is refreshed when any pause marker is present: a non-empty pauseStartDate,
        // or either the pre-pause or the actual Ramadan pause flag set.
        if (!Globals.getInstance().generalConfigs.proConfigurations?.proData?.pauseStartDate.isNullOrEmpty()
            || Globals.getInstance().generalConfigs.proConfigurations?.proData?.userRamadanPauseDetails?.prePauseApplied.nonNullValue()
            || Globals.getInstance().generalConfigs.proConfigurations?.proData?.userRamadanPauseDetails?.actualPauseApplied.nonNullValue()
        ) {
            refreshUserProInfo(callback = {

            })
        }

    }

    override fun setListeners() {
        binding.redeemedOfferDoneBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.redeemedOfferDoneBtn -> {
                // The event is posted before finish(), so anything subscribed to the bus learns of
                // the redemption while this screen is still closing.
                Constants.BUS.post(UpdateDineInEvent())
                eventsQueue.add(
                    createEvent(
                        eventsHashMap[5902]
                    )
                )
                finish()
            }
        }
    }
}
