/*
 * Reports conversion events to the Snap App Ads Kit: a Pro subscription start, a sign-up, an
 * order, first and repeat orders with meal details, and a Go Pro event with its source. Each log
 * method gets the kit from SAAKApplication, picks a conversion event type and sends a positional
 * SAAKEventMetadata. That metadata is built from the selected language and region and from the
 * shared Globals session and configs. initialize must run first: it passes the kit the key from
 * resources, and it is the only place the cached Globals reference is set.
 */
package com.midelix.thirdpartyibs.analytics

import android.content.Context

import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.configs.SingletonHolder
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.midelix.lib.utils.sha256
import com.midelix.thirdpartyibs.R
import com.snap.appadskit.external.SAAKConversionEventType
import com.snap.appadskit.external.SAAKEventMetadata
import com.snap.appadskit.external.SAAKRegistrationConfiguration
import com.snap.appadskit.injection.SAAKApplication

object SnapChatAnalyticsTracker {
    /**
     * Set only by initialize. While it is null, every globals?. chain below yields null, and a
     * string template renders that null as the text "null".
     */
    private var globals: Globals? = null
    /**
     * Call this before any log method so the user id, currency, Pro price and session fields can
     * be read. Calling it again refetches the Globals instance and calls SAAKApplication.init
     * again.
     */
    fun initialize(context: Context) {
        globals = Globals.getInstance()
        SAAKApplication.init(
            context,
            listOf(
                context.getString(R.string.snapchat_key)
            )
        )
    }

    /**
     * The price slot gets GeneralUtility.extractPriceValueFromPriceString applied to the
     * configured currency and Pro price strings. The context is needed only for that call. This is
     * the only method here that sends a parsed price.
     */
    fun logProPaidSubscriptionStartEvent(context: Context) {
        val snapAppAdsKitInterface =
            SAAKApplication.getSnapAppAdsKit()
        val registrationConfiguration = SAAKRegistrationConfiguration(SAAKConversionEventType.SUBSCRIBE)
        snapAppAdsKitInterface.trackEvent(
            registrationConfiguration, SAAKEventMetadata(
                LanguageConfigs.selectedLanguage.languageCode,
                null,
                "${globals?.session?.user?.userId}",
                null,
                GeneralUtility.extractPriceValueFromPriceString(
                    nonNullValue(globals?.generalConfigs?.currency),
                    nonNullValue(globals?.generalConfigs?.proConfigurations?.proPrice),
                    context
                ),
                null,
                null,
                nonNullValue(globals?.session?.cameFrom),
                null,
                null,
                null,
                RegionConfigs.selectedRegion.regionIdentifier,
                null,
                null
            )
        )
    }

    /**
     * Uses the same metadata layout as the subscription event, without a price, and tags it
     * SIGN_UP.
     */
    fun logSignUpEvent() {
        val snapAppAdsKitInterface =
            SAAKApplication.getSnapAppAdsKit()
        val registrationConfiguration = SAAKRegistrationConfiguration(SAAKConversionEventType.SIGN_UP)
        snapAppAdsKitInterface.trackEvent(
            registrationConfiguration, SAAKEventMetadata(
                LanguageConfigs.selectedLanguage.languageCode,
                null,
                "${globals?.session?.user?.userId}",
                null,
                null,
                null,
                null,
                nonNullValue(globals?.session?.cameFrom),
                null,
                null,
                null,
                RegionConfigs.selectedRegion.regionIdentifier,
                null,
                null
            )
        )
    }

    /**
     * Sends the PURCHASE type with the given order id in the second slot. The other fields match
     * logSignUpEvent.
     */
    fun logPlaceOrderEvent(orderID: String) {
        val snapAppAdsKitInterface =
            SAAKApplication.getSnapAppAdsKit()
        val registrationConfiguration = SAAKRegistrationConfiguration(SAAKConversionEventType.PURCHASE)
        snapAppAdsKitInterface.trackEvent(
            registrationConfiguration, SAAKEventMetadata(
                LanguageConfigs.selectedLanguage.languageCode,
                orderID,
                "${globals?.session?.user?.userId}",
                null,
                null,
                null,
                null,
                nonNullValue(globals?.session?.cameFrom),
                null,
                null,
                null,
                RegionConfigs.selectedRegion.regionIdentifier,
                null,
                null
            )
        )
    }

    /**
     * Unlike the three methods above, this sends no language or region code. Instead it sends the
     * currency, both boolean flags, and one space-separated text holding the order details. For
     * example, mealPrice "25", restoPrice "20", quantity 2, branchId 7, scheduleOn "today",
     * locationId 3 and mealCategory "lunch" give "sale_price 25 restaurant_price 20 quantity 2
     * branch_id 7 schedule_on today location_id 3 meal_category lunch".
     */
    fun logPlaceOrderForSnapchat(
        orderId:String,
        quantity: Int,
        enableCutlury: Boolean,
        deliverAtHome: Boolean,
        branchId: Int,
        mealCategory:String,
        scheduleOn: String,
        locationId: Int,
        mealPrice: String,
        restoPrice: String
    ){
        val snapAppAdsKitInterface =
            SAAKApplication.getSnapAppAdsKit()
        // CUSTOM_EVENT_2 is the only thing that separates this payload from logPlaceFirstOrder.
        val registrationConfiguration = SAAKRegistrationConfiguration(SAAKConversionEventType.CUSTOM_EVENT_2)
        snapAppAdsKitInterface.trackEvent(
            registrationConfiguration, SAAKEventMetadata(
                null,
                orderId,
                nonNullValue("${globals?.session?.user?.userId}"),
                null,
                null,
                nonNullValue(globals?.generalConfigs?.currency),
                enableCutlury,
                null,
                "sale_price ${mealPrice} " +
                        "restaurant_price ${restoPrice} " +
                        "quantity $quantity " +
                        "branch_id $branchId " +
                        "schedule_on $scheduleOn " +
                        "location_id $locationId " +
                        "meal_category $mealCategory",
                null,
                deliverAtHome,
                null,
                null,
                null
            )
        )
    }

    /**
     * Builds the same metadata as logPlaceOrderForSnapchat, but tags it CUSTOM_EVENT_1. Keep the
     * two payloads in step when changing either one.
     */
    fun logPlaceFirstOrder(
        orderId:String,
        quantity: Int,
        enableCutlury: Boolean,
        deliverAtHome: Boolean,
        branchId: Int,
        mealCategory:String,
        scheduleOn: String,
        locationId: Int,
        mealPrice: String,
        restoPrice: String
    ){
        val snapAppAdsKitInterface =
            SAAKApplication.getSnapAppAdsKit()
        val registrationConfiguration = SAAKRegistrationConfiguration(SAAKConversionEventType.CUSTOM_EVENT_1)
        snapAppAdsKitInterface.trackEvent(
            registrationConfiguration, SAAKEventMetadata(
                null,
                orderId,
                nonNullValue("${globals?.session?.user?.userId}"),
                null,
                null,
                nonNullValue(globals?.generalConfigs?.currency),
                enableCutlury,
                null,
                "sale_price ${mealPrice} " +
                        "restaurant_price ${restoPrice} " +
                        "quantity $quantity " +
                        "branch_id $branchId " +
                        "schedule_on $scheduleOn " +
                        "location_id $locationId " +
                        "meal_category $mealCategory",
                null,
                deliverAtHome,
                null,
                null,
                null
            )
        )
    }

    /**
     * Sends CUSTOM_EVENT_3 with the caller's source text and the region code. It also sends the
     * user id text mapped by GeneralUtility.getUserIdOnRegion and then passed through sha256. The
     * last slot holds the session start time rendered as text. It leaves out the language, order
     * id and currency.
     */
    fun logGoProEvent(source: String) {
        val snapAppAdsKitInterface =
            SAAKApplication.getSnapAppAdsKit()
        val registrationConfiguration = SAAKRegistrationConfiguration(SAAKConversionEventType.CUSTOM_EVENT_3)
        snapAppAdsKitInterface.trackEvent(
            registrationConfiguration, SAAKEventMetadata(
                null,
                null,
                nonNullValue("${globals?.session?.user?.userId}"),
                null,
                null,
                null,
                null,
                null,
                source,
                null,
                null,
                RegionConfigs.selectedRegion.regionIdentifier,
                sha256(GeneralUtility.getUserIdOnRegion("${globals?.session?.user?.userId}")),
                nonNullValue("${globals?.session?.sessionStartTime}")
            )
        )
    }
}
