/*
 * Models a general configuration response as nested immutable-by-default data classes: the outer
 * response wraps a GeneralConfig body, which holds scalar settings, a city list, invite promo
 * content, optional pro subscription settings, and, inside those, the user's pro data and Ramadan
 * pause details. Text fields that come in two languages are paired: each constructor parameter
 * ending in _ar or Ar has a private English field of the same base name. A public getter passes
 * both to arabicVersion. Every constructor parameter has a default, so each class can be built
 * with no arguments.
 */
package com.midelix.models.response

import com.midelix.configs.arabicVersion

/**
 * The body defaults to an empty GeneralConfig, so a response built without arguments still has a
 * non-null body.
 */
data class GeneralConfigResponse(val body: GeneralConfig = GeneralConfig()) : BaseResponse() {
    /**
     * proConfigurations is the only var here and defaults to null. Because it is a constructor
     * property, reassigning it after construction changes equals and hashCode for this instance.
     */
    data class GeneralConfig(
        val activeMenuDate: String = "",
        val cities: List<City> = listOf(),
        val contactUsEmail: String = "",
        val contactUsPhone: String = "",
        val currency_ar: String = "",

        val generalCutOffPassed: Boolean = false,
        val generalDinnerCutOffPassed: Boolean = false,
        val invitePromoContent: InvitePromoContent = InvitePromoContent(),
        val invitePromoPrice_ar: String = "",
        val isAvailedRamadanPaused: Boolean = false,
        val isDinnerAvailable: Boolean = false,
        val isRamadan: Boolean = false,
        val isRamadanPaused: Boolean = false,
        val normalMealPrice_ar: String = "",
        val notificationTimings: List<String> = listOf(),
        val pausedForUnlimitedTime: Boolean = false,
        val phoneCode: String = "",
        var proConfigurations: ProConfig?=null,
        val premiumMealPrice_ar: String = "",
        val ramadanEndDate: String = "",
        val ramadanPauseStartDate_ar: String = "",
        val ramadanStartDate: String = "",
        val userCardLast4: String = "",
        val userCardType: String = "",
        val percentageVat: Int = 0,
        val userSegment: Int = 0,
        val defaultPinLocation: DefaultCoordinates = DefaultCoordinates(),
        val stripeEnabled: Boolean = false,
        val deliveryFee: Int = 0,
        val appVersion:AppVersion = AppVersion(),
        val referAFriendText_ar: String = ""
    ) {

        /**
         * These English fields have no constructor parameter, so they are left out of equals,
         * hashCode, toString, copy and the componentN functions. Two configs that differ only in
         * these fields compare equal.
         */
        private val currencyEn = ""

        private val invitePromoPriceEn = ""

        private val referAFriendTextEn = ""

        private val normalMealPriceEn = ""

        private val premiumMealPriceEn = ""

        private val ramadanPauseStartDateEn = ""


        /**
         * These getters have no backing field, so each read calls arabicVersion again, with the
         * English value first and the _ar value second. The result is never cached and reflects
         * whatever arabicVersion returns at the time of the read.
         */
        val currency: String
            get() = arabicVersion(currencyEn, currency_ar)
      val invitePromoPrice: String
            get() = arabicVersion(invitePromoPriceEn, invitePromoPrice_ar)
    val referAFriendText: String
            get() = arabicVersion(referAFriendTextEn, referAFriendText_ar)
    val normalMealPrice: String
            get() = arabicVersion(normalMealPriceEn, normalMealPrice_ar)
    val premiumMealPrice: String
            get() = arabicVersion(premiumMealPriceEn, premiumMealPrice_ar)
    val ramadanPauseStartDate: String
            get() = arabicVersion(ramadanPauseStartDateEn, ramadanPauseStartDate_ar)

        /**
         * invitePrice and invitePromoCount default to -1 rather than 0, and inviteActive defaults
         * to true. A content object built with no arguments therefore does not look like one with
         * zeroed counts.
         */
        data class InvitePromoContent(
            val invitePrice: Int = -1,
            val invitePromoCount: Int = -1,
            val message: String = "",
            val pageMessage: String = "",
            val title: String = "",
            val inviteActive: Boolean = true
        )

        data class City(val id: Int = 0, val name: String = "")

        /**
         * lastPaymentFailSubscriptionId and lastPaymentFailSubscriptionUiStatus are vars in the
         * primary constructor. Changing them alters equals and hashCode, which matters if an
         * instance is held in a hash-based collection. proData defaults to null.
         */
        data class ProConfig(
            val isMealPackage: Boolean = false, val trialDays: Int = 0,
            val proText_ar: String = "",
            val proMealPriceRange_ar: String = "",
            val proMealPrice_ar: String = "",
            val proMealPricePlusOne_ar: String = "",
            val proPrice_ar: String = "",
            val alreadyTrial: Boolean = false,
            val canSubscribe: Boolean = false,
            val canStartTrial: Boolean = false,
            val proData: UserProData? = null,
            val invitePriceWithPro_ar: String = "",
            val proRenewPrice_ar: String = "",
            val duration: Int = -1,
            val proOrderDetailText_ar: String = "",
            val durationText_ar: String = "",
            val showProPreOrderCancellationBanner: Boolean = false,
            var lastPaymentFailSubscriptionId: Int? = null,
            var lastPaymentFailSubscriptionUiStatus: Boolean = false
        ) {


            // Nine private English fields follow the same pattern as in GeneralConfig. Each pairs
            // by base name with an _ar constructor parameter through a getter below.
            private val proMealPriceEn = ""

            private val durationTextEn = ""

            private val proOrderDetailTextEn = ""

            private val proRenewPriceEn = ""

            private val proMealPricePlusOneEn = ""

            private val proPriceEn = ""

            private val proTextEn = ""

            private val proMealPriceRangeEn = ""

            private val invitePriceWithProEn = ""

            val proMealPrice: String
                get() = arabicVersion(proMealPriceEn, proMealPrice_ar)
            val durationText: String
                get() = arabicVersion(durationTextEn, durationText_ar)
            val proOrderDetailText: String
                get() = arabicVersion(proOrderDetailTextEn, proOrderDetailText_ar)
            val proRenewPrice: String
                get() = arabicVersion(proRenewPriceEn, proRenewPrice_ar)
            val proMealPricePlusOne: String
                get() = arabicVersion(proMealPricePlusOneEn, proMealPricePlusOne_ar)
            val proPrice: String
                get() = arabicVersion(proPriceEn, proPrice_ar)
            val proText: String
                get() = arabicVersion(proTextEn, proText_ar)
            val proMealPriceRange: String
                get() = arabicVersion(proMealPriceRangeEn, proMealPriceRange_ar)
            val invitePriceWithPro: String
                get() = arabicVersion(invitePriceWithProEn, invitePriceWithPro_ar)

        }

        /**
         * Reached through ProConfig.proData, so it is null unless supplied. Its own
         * currentSubscriptionId and userRamadanPauseDetails are nullable too.
         */
        data class UserProData(
            val renewDate: String = "",
            val remainingDays: Int = 0,
            val isCancelled: Boolean = false,
            val pauseStartDate: String = "",
            val pauseEndDate: String = "",
            val canApplyPause: Boolean = false,
            val availedPaused: Boolean = false,
            val pauseApplied: Boolean = false,
            val trial: Boolean = false,
            val renewDateFormatAr: String = "",
            val endDate: String = "",
            val currentSubscriptionId: Int? = null,
            val userRamadanPauseDetails: UserRamadanPauseDetails? = null
        ) {
            private val renewDateFormatEn = ""

            /**
             * Pairs renewDateFormatEn with renewDateFormatAr; the Arabic field here uses an Ar
             * suffix rather than _ar.
             */
            val renewDateFormat: String
                get() = arabicVersion(renewDateFormatEn, renewDateFormatAr)
        }

        /**
         * Reached only through UserProData.userRamadanPauseDetails, which defaults to null.
         */
        data class UserRamadanPauseDetails(
            val actualPauseApplied: Boolean = false,
            val canAvail: Boolean = false,
            val pauseEndDate: String = "",
            val pauseStartDate: String = "",
            val prePauseApplied: Boolean = false
        )
    }
}
