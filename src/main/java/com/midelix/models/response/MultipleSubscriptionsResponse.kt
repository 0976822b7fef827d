/*
 * Models a response listing the subscription plans on offer, wrapped in a Body that extends
 * BaseResponse. Each plan carries payment details, an optional banner and optional promo details.
 * Every localized property has a getter that passes its own backing value and the matching _ar
 * constructor value to arabicVersion, so what callers read is computed on each access.
 */
package com.midelix.models.response

import com.midelix.configs.arabicVersion

class MultipleSubscriptionsResponse(

	val body: Body
) : BaseResponse() {

	data class Body(

		val availableSubscriptions: ArrayList<AvailableSubscription>
	)


	/**
	 * Only primary-constructor parameters take part in the generated equals, hashCode and copy, so
	 * uiStatus counts toward equality while the localized body properties below do not.
	 */
	data class AvailableSubscription (

		val id: Int,

		var proPrice_ar: String,

		val duration: Int,

		val durationText_ar: String,

		val tileSubheading_ar: String,

		val lastPaymentFailedSubscriptionMessage_ar: String,

		val canStartTrial: Boolean,

		val trialDays: Int,

		val membershipDetails_ar: ArrayList<String> = ArrayList(),

		val paymentDetails: PaymentDetails,

		val subscriptionRenewText_ar: String,

		val bannerDetails: Banner?,

		var  promoDetails: PromoDetails?,

		var  uiStatus: Boolean = false

	) {

		// Localized values are resolved through arabicVersion against their _ar counterparts
		var proPrice: String = ""
			get() = arabicVersion(field, proPrice_ar)

		/**
		 * Nothing assigns this val's backing field, so arabicVersion always receives an empty
		 * string as its first argument here.
		 */
		val tileSubheading: String = ""
			get() = arabicVersion(field, tileSubheading_ar)

		val  lastPaymentFailedSubscriptionMessage: String = ""
			get() = arabicVersion(field, lastPaymentFailedSubscriptionMessage_ar)

		val subscriptionRenewText: String = ""
			get() = arabicVersion(field, subscriptionRenewText_ar)

		val  membershipDetails: ArrayList<String> = ArrayList()
			get() = arabicVersion(field, membershipDetails_ar)

		val durationText: String = ""
			get() = arabicVersion(field, durationText_ar)

	}

	data class PaymentDetails (

		val heading_ar: String,

		val subHeading_ar: String

	) {

		val heading: String = ""
			get() = arabicVersion(field, heading_ar)

		val subHeading: String = ""
			get() = arabicVersion(field, subHeading_ar)
	}

	data class Banner(

		val backgroundColor: String,

		val textColor: String,

		val text_ar: String

	) {

		val text: String = ""
			get() = arabicVersion(field, text_ar)
	}

	data class PromoDetails (

		val promoApplied: Boolean,

		var promoAppliedFee_ar: String,

		var originalFee_ar: String,

		val promoCode: String,

		var discount: String = ""

	) {

		/**
		 * Because this is a var, an assignment stores into the backing field, and later reads pass
		 * that stored value to arabicVersion along with promoAppliedFee_ar.
		 */
		var promoAppliedFee: String = ""
			get() = arabicVersion(field, promoAppliedFee_ar)

		var originalFee: String = ""
			get() = arabicVersion(field, originalFee_ar)
	}
}
