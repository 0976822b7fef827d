/*
 * Builds one object holding the base addresses for the app's backend services, web pages and image
 * hosts, and picks the region's set from string resources. During construction the init block runs
 * first and calls init. init fills the region-dependent lateinit fields from the first region
 * check that is true. The remaining property initializers then run in declaration order, and
 * several of them append paths to WEB_URL.
 */
package com.midelix.configs

import android.content.Context

class URLs private constructor(context: Context) {

    /**
     * Declared above the property initializers so it runs before them, because REFER_URL, FAQs and
     * RAMADAN_PAUSE_URL read WEB_URL, which init sets.
     */
    init {
        init(context)
    }

    /**
     * If no region check is true, init leaves these lateinit fields unset, and reading one throws
     * UninitializedPropertyAccessException; construction itself then throws when REFER_URL reads
     * WEB_URL.
     */
    lateinit var BASE_URL: String
    lateinit var BASE_URL_JAVA: String
    lateinit var WEB_URL: String
    lateinit var SERVICES_BASE_URL: String
    lateinit var BASE_AUTO_EVENT_LOGGING_URL: String
    val S3_BUCKET_BASE_URL = "https://bucket.mealservice.example/images/"

    lateinit var MENU_MS_BASE_URL: String
    lateinit var CDN_BASE_URL: String
    lateinit var LOCATION_MS_BASE_URL: String
    lateinit var PROMO_MS_BASE_URL: String
    lateinit var SUBSCRIPTION_MS_BASE_URL: String
    lateinit var USER_MS_BASE_URL: String
    lateinit var PAYMENT_MS_BASE_URL: String
    lateinit var ORDER_MS_BASE_URL: String
    lateinit var CSAUTOMATION_MS_BASE_URL: String


    lateinit var LARGE_IMAGE_BASE_URL: String


    val STRIPE_URL = "https://api.stripe.com/"
    val STRIPE_URL_PATH = "v1/tokens"
    /**
     * Read once at construction through the constructor's context, with the same resource for
     * every region.
     */
    val FLAGSMITH_BASE_URL = context.getString(R.string.flagsmith_base_url)

    val GEOCODE_DETAILS = context.getString(R.string.geocode_details_url)
    /**
     * Joined once at construction, so a later call to init that changes WEB_URL leaves this value,
     * FAQs and RAMADAN_PAUSE_URL as they were.
     */
    val REFER_URL = WEB_URL + "refer/"
    val SERVICE_ADVISORY_IMAGES_BASE_URL = "https://cloud.mealservice.example/static/"

    /**
     * These custom getters re-read WEB_URL on every access, so they follow whatever init last
     * assigned.
     */
    val TERMS_OF_USE_URL: String get() = WEB_URL + "legal?section=terms"
    val PRIVACY_POLICY_URL: String get() = WEB_URL + "legal?section=privacy"
    /**
     * These are vars, so callers can overwrite them after construction.
     */
    var FAQs = WEB_URL + "faq"
    var RAMADAN_PAUSE_URL = WEB_URL + "profile?pauseSubscription=1"



    // Loads the endpoints of the current region from string resources.
    fun init(context: Context) {

        // Assigned before the region checks, so it is set even when no branch matches.
        BASE_AUTO_EVENT_LOGGING_URL = context.getString(R.string.automatic_event_base_url)

        // Checks run in the order Saudi, Dubai, Pakistan, and only the first one equal to true is
        // used. Each branch assigns the same 14 fields; a field left out of a branch would stay
        // uninitialized for that region.
        if (RegionConfigs.isSaudiRegion() == true) {
            BASE_URL = context.getString(R.string.base_url_sa)
            BASE_URL_JAVA = context.getString(R.string.base_url_java_sa)
            MENU_MS_BASE_URL = context.getString(R.string.menu_ms_base_url_sa)
            LOCATION_MS_BASE_URL = context.getString(R.string.location_ms_base_url_sa)
            PROMO_MS_BASE_URL = context.getString(R.string.promo_ms_base_url_sa)
            SUBSCRIPTION_MS_BASE_URL = context.getString(R.string.subscription_ms_base_url_sa)
            USER_MS_BASE_URL = context.getString(R.string.user_ms_base_url_sa)
            PAYMENT_MS_BASE_URL = context.getString(R.string.payment_ms_base_url_sa)
            ORDER_MS_BASE_URL = context.getString(R.string.order_ms_base_url_sa)
            CSAUTOMATION_MS_BASE_URL = context.getString(R.string.cs_automation_ms_base_url_sa)
            WEB_URL = context.getString(R.string.web_url_sa)
            SERVICES_BASE_URL = context.getString(R.string.service_base_url_sa)
            LARGE_IMAGE_BASE_URL = context.getString(R.string.image_url_large_sa)
            CDN_BASE_URL = context.getString(R.string.cdn_base_url_sa)


        } else if (RegionConfigs.isDubaiRegion() == true) {
            BASE_URL = context.getString(R.string.base_url_uae)
            BASE_URL_JAVA = context.getString(R.string.base_url_java_uae)
            MENU_MS_BASE_URL = context.getString(R.string.menu_ms_base_url_uae)
            LOCATION_MS_BASE_URL = context.getString(R.string.location_ms_base_url_uae)
            PROMO_MS_BASE_URL = context.getString(R.string.promo_ms_base_url_uae)
            SUBSCRIPTION_MS_BASE_URL = context.getString(R.string.subscription_ms_base_url_uae)
            USER_MS_BASE_URL = context.getString(R.string.user_ms_base_url_uae)
            PAYMENT_MS_BASE_URL = context.getString(R.string.payment_ms_base_url_uae)
            ORDER_MS_BASE_URL = context.getString(R.string.order_ms_base_url_uae)
            CSAUTOMATION_MS_BASE_URL = context.getString(R.string.cs_automation_ms_base_url_uae)
            WEB_URL = context.getString(R.string.web_url_uae)
            SERVICES_BASE_URL = context.getString(R.string.service_base_url_uae)
            LARGE_IMAGE_BASE_URL = context.getString(R.string.image_url_large_uae)
            CDN_BASE_URL = context.getString(R.string.cdn_base_url_uae)

        } else if (RegionConfigs.isPakistanRegion() == true) {
            BASE_URL = context.getString(R.string.base_url_pk)
            BASE_URL_JAVA = context.getString(R.string.base_url_java_pk)
            MENU_MS_BASE_URL = context.getString(R.string.menu_ms_base_url_pk)
            LOCATION_MS_BASE_URL = context.getString(R.string.location_ms_base_url_pk)
            PROMO_MS_BASE_URL = context.getString(R.string.promo_ms_base_url_pk)
            SUBSCRIPTION_MS_BASE_URL = context.getString(R.string.subscription_ms_base_url_pk)
            USER_MS_BASE_URL = context.getString(R.string.user_ms_base_url_pk)
            PAYMENT_MS_BASE_URL = context.getString(R.string.payment_ms_base_url_pk)
            ORDER_MS_BASE_URL = context.getString(R.string.order_ms_base_url_pk)
            CSAUTOMATION_MS_BASE_URL = context.getString(R.string.cs_automation_ms_base_url_pk)
            WEB_URL = context.getString(R.string.web_url_pk)
            SERVICES_BASE_URL = context.getString(R.string.service_base_url_pk)
            LARGE_IMAGE_BASE_URL = context.getString(R.string.image_url_large_pk)
            CDN_BASE_URL = context.getString(R.string.cdn_base_url_pk)

        }


    }

    /**
     * The constructor is private, so instances come only through this companion, which inherits
     * from SingletonHolder with the constructor reference.
     */
    companion object : SingletonHolder<URLs, Context>(::URLs)
}
