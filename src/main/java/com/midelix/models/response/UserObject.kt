/*
 * Holds the user profile returned by the backend, with nested types for the mobile-verification
 * card, a token pair, the last order, notification settings and saved home addresses. Gson fills
 * it through the serialized names shown, and every field has a default, so keys missing from the
 * JSON keep those defaults. Fields ending in _ar are read through getters that pass them to
 * arabicVersion, so callers should use the getter rather than the raw _ar field.
 */
package com.midelix.models.response

import com.google.gson.annotations.SerializedName
import com.midelix.configs.arabicVersion

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor, and Gson
 * can call it so that the defaults and the private initializers below run. The var fields can be
 * changed in place; because a data class builds equals and hashCode from its constructor
 * properties, changing one changes both.
 */
data class UserObject(
    val allowedPhoneCodes: List<String> = emptyList(),
    val commonDropOffPoint_ar: String = "",
    val companyAddress_ar: String = "",
    val companyFloor_ar: String = "",
    val companyCity_ar: String = "",
    val companyId: Int = -1,
    val companyLat: Double = 0.0,
    val companyLong: Double = 0.0,
    val companyName_ar: String = "",
    val company_ar: String = "",
    val credits_ar: String = "",
    var email: String = "",
    var firstName: String = "",
    var hasCard: Boolean = false,
    var orderPlacedEver:Boolean = false,
    val hasEverDeliveredOrder: Boolean = false,
    val hasPlacedAppOrder: Boolean = false,
    val hasPromo: Boolean = false,
    val hasSubscription : Boolean = false,
    val homeAddress: Boolean = false,
    val isBuildingActive: Boolean = false,
    val isCompanyActive: Boolean = false,
    var isCompanyProActive: Boolean = false,
    val isCompanyVirtualActive: Boolean = false,
    var isMobileVerified: Boolean = false,
    var isNotificationOn: Boolean = false,
    val isPreferencesSaved: Boolean = false,
    val isTrial: Boolean = false,
    var isUserPro: Boolean = false,
    var lastName: String = "",
    val lastOrderInfo: LastOrderInfo? = null,
    var notifications: Notifications? = null,
    val onCardPerk: Boolean = false,
    val onCashPerk: Boolean = false,
    val orderedDinnerToday: Boolean = false,
    val orderedLunchToday: Boolean = false,
    var phoneCode: String = "",
    var phoneLength: Int = -1,
    var phoneNumber: String = "",
    val placedLunchOrder: Boolean = false,
    @SerializedName("PreferredLanguageCode")
    val preferredLanguage: String = "",
    val proMealPrice_ar: String = "",
    val referCode: String = "",
    @SerializedName("ActiveOrderIndicator")
    val companyActiveOrderAndCartItemStatus: Int? = null,
    @SerializedName("BuildingActiveOrderIndicator")
    val buildingActiveOrderAndCartItemStatus: Int? = null,
    @SerializedName("CityID")
    val cityId: Int? = null,
    val roleId: Int = 1,
    val cardCategory: Int = 1,
    val userCardLast4: String = "",
    val userCardType: String = "",
    val userHomeAddresses: List<UserHomeAddresse> = emptyList(),
    val userId: Int = 0,
    val userCardExpiry: String = "",
    @SerializedName("VerifyMobileCard")
    val verifyMobileCard: VerifyMobileCard? = null,
    @SerializedName("CountryCodePrefix")
    val countryCodePrefix: String? = null,
    @SerializedName("lastSubscriptionStatus")
    val lastSubscriptionStatus: Int? = null,
    @SerializedName("subscriptionExpiredPayment")
    val subscriptionExpiredPayment: Boolean? = null,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String? = "",
    @SerializedName("userNationality")
    val nationality: String? = "",
    var savings : OverallSavingsResponse.UserOverallSavings? = null,
    var jToken : javaToken?=null
) {

    // Holds the text, icon, button label and button link that the backend sends under
    // VerifyMobileCard; it is null when that key is absent.
    data class VerifyMobileCard(
        val message : String="",
        val icon : String="",
        val btnText : String="",
        val btnLink : String=""
    )
    // Fields keep the JSON key names as written, since no SerializedName is applied; the values
    // are nullable strings, expires_in included, so callers must parse or null-check them.
    // access_token and token_type are var and can be replaced without rebuilding the object.
    data class javaToken(
        var access_token : String?="",
        val refresh_token : String?="",
        val expires_in : String?="",
        var token_type : String?="",
        val iat : String?="",
        val nbf : String?="")

    // Only Date and Meal have explicit JSON names; the other keys depend on how the Gson instance
    // maps field names.
    data class LastOrderInfo(
        val branch: String = "",
        val company: String = "",
        @SerializedName("Date")
        val date: String = "",
        val deliverAtHome: Int = 0,
        @SerializedName("Meal")
        val meal: String = "",
        val status: String = "",
        val url: String = "",
        val locationStatus : String=""
    )

    // The var flags and dates can be edited on a copy held by UserObject.notifications, which is
    // itself var and nullable.
    data class Notifications(
        val cutOffTimeReminder: Boolean = false,
        var dailyMenuPreference: Int = 0,
        val deliverySmsNotification: Boolean = false,
        var emailsDeactivatedTill: String = "",
        val emailsDeactivatedTillDateDisplay: String = "",
        var isBreakfastEmailActive: Boolean = false,
        var isBreakfastMobileActive: Boolean = false,
        var isDinnerEmailActive: Boolean = false,
        var isDinnerMobileActive: Boolean = false,
        var isEmailActive: Boolean = false,
        val isEmailVerified: Boolean = false,
        var isMobileActive: Boolean = false,
        val isMobileVerified: Boolean = false,
        val menuNotificationTime_ar: String = "",
        var sendMarketingEmails: Boolean = false,
        var sendMarketingSms: Boolean = false,
        var sendWeeklyEmails: Boolean = false,
        var smsDeactivatedTill: String = "",
        val smsDeactivatedTillDateDisplay: String = "",
        val snoozedTill: String = ""
    ) {
        // This is not a constructor property, so it is outside equals, hashCode, copy and toString
        // and is set only by the initializer.
        private val menuNotificationTimeDefault = ""
        // Has no backing field, so it calls arabicVersion again on each read, passing the empty
        // default and the current menuNotificationTime_ar.
        val menuNotificationTime get() = arabicVersion(menuNotificationTimeDefault, menuNotificationTime_ar)
    }

    // latitude and longitude default to -1.0 and id and status to -1, so an entry built from an
    // incomplete object carries those values rather than real coordinates or ids.
    data class UserHomeAddresse(
        val address: String = "",
        var apartment: String = "",
        val city: String = "",
        var floor: String = "",
        val id: Int = -1,
        val latitude: Double = -1.0,
        val longitude: Double = -1.0,
        val name: String = "",
        val status: Int = -1,
        val isVilla: Boolean = false
    )

    // Each Default/getter pair below follows the same pattern: a private constant first argument
    // and the matching _ar field second, handed to arabicVersion on every access. Because the
    // defaults are body properties, they are left out of the data-class equality and copy.
    private val commonDropOffPointDefault = ""
    val commonDropOffPoint get() = arabicVersion(commonDropOffPointDefault, commonDropOffPoint_ar)

    private val companyAddressDefault = ""
    val companyAddress get() = arabicVersion(companyAddressDefault, companyAddress_ar)

    private val companyFloorDefault = ""
    val companyFloor get() = arabicVersion(companyFloorDefault, companyFloor_ar)

    private val companyCityDefault = ""
    val companyCity get() = arabicVersion(companyCityDefault, companyCity_ar)

    private val companyNameDefault = ""
    val companyName get() = arabicVersion(companyNameDefault, companyName_ar)

    private val companyDefault = ""
    val company get() = arabicVersion(companyDefault, company_ar)

    private val creditsDefault = ""
    val credits get() = arabicVersion(creditsDefault, credits_ar)

    private val proMealPriceDefault = ""
    val proMealPrice get() = arabicVersion(proMealPriceDefault, proMealPrice_ar)

}
