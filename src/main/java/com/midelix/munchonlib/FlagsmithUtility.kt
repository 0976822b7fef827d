/*
 * Fetches feature flags for the current user from a remote flag service and copies them into
 * Globals. getMenuABTestKey builds a request from a region-prefixed identifier and the trait list
 * from getUserTraits, then enqueues it with Retrofit. On a response, the flags with matching names
 * are written into flagSmithTraitSession and related Globals fields. On a network failure, or an
 * exception during setup, resetFlagSmithFlags turns the boolean flags off instead. The optional
 * callback runs after each of these paths, so callers can wait for flags before building their
 * screens.
 */
package com.midelix.munchonlib

import android.app.Application
import android.content.Context
import android.provider.Settings
import com.google.gson.Gson
import com.midelix.configs.RegionConfigs
import com.midelix.configs.URLs
import com.midelix.lib.constant.Constants
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.isEven
import com.midelix.lib.utils.nonNullValue
import com.midelix.models.request.FlagSmithRequestWithTraits
import com.midelix.models.request.FlagSmithRequestWithTraits.Traits
import com.midelix.models.response.DineInOffersFlagsmithResponse
import com.midelix.models.response.GetFlagSmithFeaturesResponse
import com.midelix.models.response.InAppTutorialModel
import com.midelix.restapi.retrofit.apiservice.LunchOnService
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * buildingId stays -1 when the user has no home addresses, and that -1 is sent as the building_id
 * trait.
 */
fun getMenuABTestKey(context: Context, callback: (() -> Unit)? = null) {
    var buildingId = -1
    try {
        if (Globals.getInstance().session.user.userHomeAddresses.isNotEmpty()) {
            buildingId = Globals.getInstance().session.user.userHomeAddresses[0].id
        }
        val urlParams = URLs.getInstance()
        val apiInterface = LunchOnService.create(
            context.applicationContext as Application,
            urlParams.FLAGSMITH_BASE_URL
        )
        val flagSmithKey = context.getString(R.string.flagsmith_key)


        // The identity is the region identifier, an underscore and the user id, or the device
        // ANDROID_ID when the id is "0"; region "abc" with user 42 gives "abc_42".
        val apiRequest =
            FlagSmithRequestWithTraits(
                getUserIdWithRegion(Globals.getInstance().session.user.userId.toString(), context),
                getUserTraits(context, buildingId)
            )
        val apiResponse = apiInterface.getFlagSmithWithTraits(
            "identities/",
            flagSmithKey,
            apiRequest.assembleGson()
        )

        apiResponse.enqueue(object : Callback<GetFlagSmithFeaturesResponse> {
            override fun onResponse(
                call: Call<GetFlagSmithFeaturesResponse>,
                response: Response<GetFlagSmithFeaturesResponse>
            ) {

                // body() is null for unsuccessful HTTP responses, so no flag is updated and
                // earlier values stay, but the callback still runs.
                val apiresponse = response.body()

                apiresponse?.flags?.let {
                    for (i in it) {
                        // Flags whose name matches none of these constants are ignored.
                        when (i.feature.name) {
                            Constants.CAROUSAL_MENU_KEY -> {
                                Globals.getInstance().flagSmithTraitSession.showCarousalMenuView =
                                    i.enabled
                                // The speed is stored as the string form of the raw state value,
                                // whether or not the flag is enabled.
                                Globals.getInstance().flagSmithTraitSession.carousalMenuSpeed =
                                    i.feature_state_value.toString()
                            }
                            Constants.MEAL_RATING -> {
                                Globals.getInstance().flagSmithTraitSession.showMealRating = i.enabled
                            }
                            Constants.PRO_VARIANT -> {
                                // A disabled variant is stored as "0"; an enabled one as the
                                // string form of its state value.
                                if (i.enabled) {
                                    val proVariant = i.feature_state_value
                                    Globals.getInstance().flagSmithTraitSession.proVariant =
                                        proVariant.toString()
                                } else {
                                    Globals.getInstance().flagSmithTraitSession.proVariant = "0"
                                }
                            }
                            Constants.RESTAURANT_RATING -> {
                                Globals.getInstance().flagSmithTraitSession.showRestaurantRating =
                                    i.enabled
                            }
                            Constants.CART_FEATURE -> {
                                Globals.getInstance().flagSmithTraitSession.showCartFeature =
                                    i.enabled
                            }
                            Constants.SHOW_ORDER_TRACKING -> {
                                Globals.getInstance().flagSmithTraitSession.showOrderTrackingFeature =
                                    i.enabled
                            }

                            Constants.FAVOURITE_MEALS -> {
                                Globals.getInstance().flagSmithTraitSession.showFavouriteMeals =
                                    i.enabled
                            }
                            Constants.IN_APP_TUTORIAL ->{
                                Globals.getInstance().flagSmithTraitSession.inAppTutorial =
                                    i.enabled
                                if(i.enabled){
                                // The state value must hold JSON text for InAppTutorialModel; it
                                // is parsed only when enabled, so a disabled flag leaves the
                                // earlier keys in place. This runs in the response callback,
                                // outside the surrounding try block.
                                Globals.getInstance().inAppTutorialKeys = Gson().fromJson(i.feature_state_value.toString(), InAppTutorialModel::class.java)
                                }

                            }
                            Constants.DINE_IN_OFFERS ->{
                                Globals.getInstance().flagSmithTraitSession.dineInFeature =
                                    i.enabled
                                if(i.enabled) {
                                    // Parsed only when enabled, following the same JSON rule as
                                    // the tutorial keys above.
                                    Globals.getInstance().dineInOffersPageSize =
                                        Gson().fromJson(i.feature_state_value.toString(),
                                        DineInOffersFlagsmithResponse::class.java)
                                }

                            }
                        }
                    }
                }
                callback?.invoke()
            }

            override fun onFailure(call: Call<GetFlagSmithFeaturesResponse>, t: Throwable) {
                // On a transport failure the boolean flags fall back to off before the caller is
                // notified.
                resetFlagSmithFlags()
                callback?.invoke()
            }
        })

    } catch (e: Exception) {
        // This catch covers only the synchronous setup, such as building the service or the
        // request, and not work done later in the Retrofit callbacks.
        resetFlagSmithFlags()
        callback?.invoke()
    }

}

/**
 * The JVM name is needed because this extension and the top-level function above would otherwise
 * compile to the same static signature taking (Context, callback).
 */
@JvmName("getMenuABTestKeyFor")
fun Context.getMenuABTestKey(callback: (() -> Unit)? = null) = getMenuABTestKey(this, callback)

/**
 * Traits let the flag service target rules by user and device; userMod is the user id modulo 3, so
 * id 10 gives "1", and is_user_even comes from isEven on the same id.
 */
fun getUserTraits(context: Context, buildingId: Int): ArrayList<Traits> {
    return arrayListOf(
        Traits("region", RegionConfigs.selectedRegion.regionIdentifier),
        Traits(
            "is_user_even",
            isEven(Globals.getInstance().session.user.userId).toString()
        ),
        Traits(
            "is_pro",
            Globals.getInstance().session.user.isUserPro.toString()
        ),
        Traits(
            "orderPlacedEver",
            Globals.getInstance().session.user.orderPlacedEver.toString()
        ),
        Traits("appVersion", GeneralUtility.getAppVersionName(context)),
        Traits(
            "company_id",
            Globals.getInstance().session.user.companyId.toString()
        ),
        Traits("building_id", nonNullValue(buildingId).toString()),

        Traits(
            "device_id",
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        ),
        Traits("platform", "ANDROID"),
        Traits(
            "user_id",
            getUserId(
                Globals.getInstance().session.user.userId.toString(),
                context
            )
        ),
        Traits(
            "userMod",
            nonNullValue(nonNullValue(Globals.getInstance().session.user.userId) % 3).toString()
        ),
    )
}

/**
 * Used as the fallback when flags cannot be fetched, so each of these seven features stays hidden.
 */
fun resetFlagSmithFlags() {
    Globals.getInstance().flagSmithTraitSession.showCarousalMenuView = false
    Globals.getInstance().flagSmithTraitSession.showMealRating = false
    Globals.getInstance().flagSmithTraitSession.showRestaurantRating = false
    Globals.getInstance().flagSmithTraitSession.showCartFeature = false
    Globals.getInstance().flagSmithTraitSession.showOrderTrackingFeature = false
    Globals.getInstance().flagSmithTraitSession.showFavouriteMeals = false
    Globals.getInstance().flagSmithTraitSession.inAppTutorial = false
}

/**
 * A user id of "0" means no account id is available, so the device ANDROID_ID identifies the user
 * instead; otherwise the id is read again from Globals rather than taken from the argument.
 */
fun getUserId(userId: String, context: Context): String {
    return if (userId == "0")
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    else
        Globals.getInstance().session.user.userId.toString()
}

/**
 * Same choice as getUserId, with the selected region identifier and an underscore put in front, so
 * identities differ per region.
 */
fun getUserIdWithRegion(userId: String, context: Context): String {
    return if (userId == "0")
        "${RegionConfigs.selectedRegion.regionIdentifier}_${Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )}"
    else
        "${RegionConfigs.selectedRegion.regionIdentifier}_${Globals.getInstance().session.user.userId}"
}
