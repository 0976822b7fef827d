/*
 * Sends app analytics events from one singleton to the Firebase, Facebook, WebEngage and Snapchat
 * tracker objects, building each event's Bundle of parameters before handing it on. initialize
 * must run first: it sets the lateinit globals that most event methods read and caches the app
 * version. setUserId and setCameFrom then copy session values into fields that later events reuse.
 * Most public methods fill a Bundle, pass it to logFbGaEvent, and then call a matching WebEngage
 * method. logFbGaEvent stamps user and session keys on the Bundle and sends it to Firebase and
 * Facebook. A few methods use the category/action path of the private logEvent overloads instead.
 */
package com.midelix.thirdpartyibs.analytics

import android.content.Context
import android.os.Bundle
import com.midelix.configs.LanguageConfigs
import com.midelix.configs.RegionConfigs
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.onapp.utils.trackers.WebEngageAnalyticsTracker
import com.webengage.sdk.android.WebEngage

/**
 * As an object, its four fields are process-wide and every caller shares them; nothing here
 * synchronizes reads or writes of them.
 */
object AnalyticsTracker {

    /**
     * Set only in initialize. Any method that touches globals.session before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var globals: Globals
    /**
     * Snapshot of the session user id taken by setUserId, not a live view. It stays 0 until that
     * call, so earlier events send userId "0" and, when logged in, pass "0" to getUserIdOnRegion.
     */
    private var userId: Int = 0
    /**
     * Filled by initialize and sent under appVersion or ver. Events built before initialize carry
     * the empty string.
     */
    private var appVersion: String = ""
    /**
     * Copied by setCameFrom and read only by createEventData. The purchase and achieve-level
     * events read globals.session.cameFrom directly, so the two can differ if the session changes
     * after the copy.
     */
    private var cameFrom: String = ""

    fun initialize(context: Context) {

        // Set before the trackers start, since every method that builds session keys depends on
        // this field.
        globals = Globals.getInstance()

        //Initialize all trackers
        FirebaseAnalyticsTracker.initialize(context)
        FacebookAnalyticsTracker.initialize(context)
        WebEngageAnalyticsTracker.initialize(context)
        SnapChatAnalyticsTracker.initialize(context)
        // Cached once per initialize call; nothing else here refreshes it.
        this.appVersion = GeneralUtility.getAppVersionName(context)
    }

    fun setScreenNameToWebengage(screenName: String) {
        // Goes straight to the WebEngage SDK, so Firebase and Facebook see nothing and no session
        // keys are added.
        WebEngage.get().analytics().screenNavigated(screenName)
    }

    fun setUserId () {
        // Needs initialize and a populated session user. Call it again whenever the user changes,
        // because nothing else here updates userId.
        this.userId = globals.session.user.userId
    }

    fun setCameFrom () {
        // Same snapshot rule as setUserId: later changes to the session's cameFrom are not seen
        // until this runs again.
        this.cameFrom = globals.session.cameFrom
    }

    /**
     * App Launched Event
     */
    fun logAppLaunchEvent() {
        // Three strings resolve to the private overload that builds a fresh Bundle with category,
        // action and the cached identity fields; only Firebase and Facebook receive it.
        logEvent("AppLaunch", "App Launch", "App Launched")
    }

    /**
     * User Sign-Up Event
     */
    fun logSignUpEvent() {
        // One sign-up gives Firebase and Facebook two events: SignUp with category/action fields
        // here, and signup with the account type below.
        logEvent("SignUp", "Sign Up", "User Signed Up")
        SnapChatAnalyticsTracker.logSignUpEvent()
        val bundle = Bundle()
        // accountType is read from the live session at call time, unlike the userId sent by the
        // SignUp event, which comes from the cached field.
        bundle.putString("type_of_signup", globals.session.accountType)
        logFbGaEvent("signup", bundle)
        //Web engage code
        WebEngageAnalyticsTracker.logSignUpEvent()
    }

    /**
     * User Log-In Event
     */
    fun logLoginEvent() {
        // Same double logging as sign-up: Login here and login below, but there is no Snapchat
        // call.
        logEvent("Login", "Login", "User Logged In")
        val bundle = Bundle()
        bundle.putString("type_of_login", globals.session.accountType)
        logFbGaEvent("login", bundle)
        //Web engage code
        WebEngageAnalyticsTracker.logLoginEvent()
    }

    /**
     * User Order Placed event
     */
    fun logOrderPlacedEvent(orderID: String) {
        val bundle = Bundle()
        bundle.putString("orderId", orderID)
        // The four-argument overload adds category, action and identity keys into this same
        // bundle, so the event carries orderId plus those keys.
        logEvent("OrderPlaced", "Order", "Order Placed", bundle)
        // Snapchat receives only the order id, not the bundle.
        SnapChatAnalyticsTracker.logPlaceOrderEvent(orderID)
    }

    /**
     * User Paid Subscription event.
     */
    fun logPaidSubscriptionStartedEvent(context: Context, subscriptionDate: String, subscriptionId: Int = 0) {
        // Only the fixed category/action data goes to Firebase and Facebook; none of the arguments
        // are put in it.
        logEvent("ProPaidSubscriptionStarted", "Pro Subscription", "Pro Paid Subscription Started")
        SnapChatAnalyticsTracker.logProPaidSubscriptionStartEvent(context)
        // subscriptionId is sent to Snapchat as an order id string; with the default of 0 that
        // string is "0".
        SnapChatAnalyticsTracker.logPlaceOrderEvent(subscriptionId.toString())
    }

    /**
     * Web engage code
     * Inactive Company opened event
     */
    fun logInactiveCompanyOpenedEvent(companyId: Int) {
        val bundle = Bundle()
        // company_id reaches only the launch_off event, because the InactiveCompany call below
        // uses the three-argument overload, which builds its own Bundle.
        bundle.putInt("company_id", companyId)
        logEvent("InactiveCompany", "Inactive Company", "Inactive Company Opened")
        logFbGaEvent("launch_off", bundle)
        WebEngageAnalyticsTracker.logLaunchOffEvent(companyId)
    }

    /**
     * Web engage code
     * lessThanFourRatingEvent
     */
    fun logRatingEvent(rating: Float) {
        val bundle = Bundle()
        bundle.putFloat("rating", rating)
        // The rating is not compared with four here; the caller picks which rating method to call,
        // and this one always labels the action as less than four.
        logEvent("rating", "Meal Rating", "Rated Less than Four", bundle)
        WebEngageAnalyticsTracker.logRatingLessThanFourEvent(rating)
    }

    /**
     * aboveFourRatingEvent
     */
    fun logAboveFourRatingEvent(rating: Float) {
        val bundle = Bundle()
        bundle.putFloat("rating", rating)
        // Firebase and Facebook only; unlike logRatingEvent, no WebEngage call follows.
        logEvent("AboveFourRating", "Meal Rating", "Rated above Four", bundle)
    }


    /**
     * MealRatingEvent
     */
    fun logMealRatingEvent(rating: Float) {
        val bundle = Bundle()
        bundle.putFloat("rating", rating)
        // Same shape as logAboveFourRatingEvent, under the MealRating name and its own action
        // text.
        logEvent("MealRating", "Meal Rating", "Meal Rated above Four", bundle)
    }

    fun logViewAMenuEvent(date: String) {
        val bundle = Bundle()
        bundle.putString("menu_date", date)
        // Read from the live session user, so it reflects whoever is signed in at call time.
        bundle.putInt("company_id", globals.session.user.companyId)
        //Building id is always from home address (index == 0)
        if (!globals.session.user.userHomeAddresses.isNullOrEmpty()) {
            // A value of -1 marks no home address and covers both null and empty lists, so
            // building_id is always present in this event.
            bundle.putInt("building_id", globals.session.user.userHomeAddresses[0].id)
        } else {
            bundle.putInt("building_id", -1)
        }
        logFbGaEvent("select_menu_date", bundle)
        WebEngageAnalyticsTracker.logSelectMenuDateEvent(date)
    }

    fun logHomeDinnerEvent(menuDate: String, source: String) {
        val bundle = Bundle()
        bundle.putString("menu_date", menuDate)
        // Unlike logViewAMenuEvent, an empty list leaves building_id out entirely rather than
        // writing -1.
        if(globals.session.user.userHomeAddresses.size > 0) {
            bundle.putInt("building_id", globals.session.user.userHomeAddresses[0].id)
        }
        bundle.putString("event_src", source)
        logFbGaEvent("home_dinner", bundle)
        WebEngageAnalyticsTracker.logHomeDinner(menuDate, source)
    }

    fun logHomeBreakfastEvent(menuDate: String, source: String) {
        val bundle = Bundle()
        bundle.putString("menu_date", menuDate)
        // Sends company_id where the dinner variant sends building_id; no address lookup happens
        // here.
        bundle.putInt("company_id", globals.session.user.companyId)
        bundle.putString("event_src", source)
        logFbGaEvent("home_breakfast", bundle)
        WebEngageAnalyticsTracker.logHomeBreakfast(menuDate, source)
    }

    /**
     * PlaceOrderEvent
     */
    fun logPlaceOrderEvent(orderID: String, quantity: String, noCutleryStatus: Boolean, deliverAtHome: Int, branchId: Int,
                           menuCategory: String, scheduleOn: String, locationId: Int, salePrice:String, restaurantPrice: String) {
        val bundle = Bundle()
        bundle.putString("order_id", orderID)
        // Kept as a String in the Bundle; only the WebEngage call below needs the integer.
        bundle.putString("quantity", quantity)
        bundle.putBoolean("no_cutlery_status", noCutleryStatus)
        bundle.putInt("deliver_at_home", deliverAtHome)
        bundle.putInt("branch_id", branchId)
        bundle.putString("meal_category", menuCategory)
        bundle.putString("schedule_on", scheduleOn)
        bundle.putInt("location_id", locationId)
        bundle.putString("sale_price", salePrice)
        bundle.putString("restaurant_price", restaurantPrice)
        logFbGaEvent("click_place_order", bundle)
        // quantity is parsed only here, after Firebase and Facebook have already received
        // click_place_order. A non-numeric value such as "2x" throws NumberFormatException at this
        // point, so WebEngage misses the event while the other two trackers have it.
        WebEngageAnalyticsTracker.logPlaceOrderEvent(orderID, Integer.parseInt(quantity), noCutleryStatus, deliverAtHome,
                branchId, menuCategory, scheduleOn, locationId,salePrice,
                restaurantPrice)
    }

    /**
     * Facebook code.
     * User Purchase order Event
     */
    fun logPurchaseStandardEvent(purchaseAmount: Double, orderId: String, mealType: String) {
        // Builds its own identity keys instead of using createFbGaEventData. There is no logged-in
        // check, user_id is the raw session id as an Int without getUserIdOnRegion, and no
        // session_id is written.
        val bundle = Bundle()

        bundle.putString("order_id", orderId)
        bundle.putString("meal_type", mealType)

        bundle.putInt("user_id", globals.session.user.userId)
        bundle.putString("Region", RegionConfigs.selectedRegion.regionIdentifier)
        bundle.putString("Language", LanguageConfigs.selectedLanguage.languageCode)
        bundle.putString("Platform", "ANDROID")
        // Read from the live session, not from the cameFrom field that setCameFrom fills.
        bundle.putString("came_from", globals.session.cameFrom)
        bundle.putString("ver", appVersion)
        // The amount is also sent as text through Double.toString, so 12.5 becomes "12.5" and 12.0
        // becomes "12.0".
        bundle.putString("order_sale_price", purchaseAmount.toString())
        // Only Facebook receives this event; the numeric amount travels beside the bundle as its
        // own argument.
        FacebookAnalyticsTracker.logPurchaseEvent(purchaseAmount, bundle)
    }

    /**
     * Snapchat code
     * placeFirstOrderEvent
     */
    fun logPlaceFirstOrder(orderId: String, quantity: Int, enableCutlury: Boolean, deliverAtHome: Boolean,
                           branchId: Int, mealCategory: String, scheduleOn: String,
                           locationId: Int, mealPrice: String, restoPrice: String) {
        // Pure pass-through to Snapchat: no Bundle is built and Firebase, Facebook and WebEngage
        // are not called.
        SnapChatAnalyticsTracker.logPlaceFirstOrder(orderId, quantity, enableCutlury, deliverAtHome, branchId,
                mealCategory, scheduleOn, locationId, mealPrice, restoPrice)
    }

    fun logPlaceOrderForSnapchat(orderId: String, quantity: Int, enableCutlury: Boolean, deliverAtHome: Boolean,
                                 branchId: Int, mealCategory: String, scheduleOn: String,
                                 locationId: Int, mealPrice: String, restoPrice: String) {
        // Same argument list as logPlaceFirstOrder, forwarded to a different Snapchat method.
        SnapChatAnalyticsTracker.logPlaceOrderForSnapchat(orderId, quantity, enableCutlury, deliverAtHome, branchId,
                mealCategory, scheduleOn, locationId, mealPrice, restoPrice)
    }

    /**
     * Facebook code.
     * AchieveLevelStandardEvent
     */
    fun logAchieveLevelStandardEvent(achieveLevel: String, orderId: String, mealType: String) {
        // Builds the same fixed identity keys as logPurchaseStandardEvent, without the sale price.
        val bundle = Bundle()
        bundle.putString("order_id", orderId)
        bundle.putString("meal_type", mealType)
        bundle.putInt("user_id", globals.session.user.userId)
        bundle.putString("Region", RegionConfigs.selectedRegion.regionIdentifier)
        bundle.putString("Language", LanguageConfigs.selectedLanguage.languageCode)
        bundle.putString("Platform", "ANDROID")
        bundle.putString("came_from", globals.session.cameFrom)
        bundle.putString("ver", appVersion)
        // Facebook only; the level string is passed beside the bundle rather than inside it.
        FacebookAnalyticsTracker.logAchieveLevelEvent(achieveLevel, bundle)
    }

    /**
     * Webengage code
     * rate meal event
     */
    fun logRateMeal(rating: Float) {
        val bundle = Bundle()
        bundle.putFloat("rating", rating)
        // Unlike the rating methods above, this one goes through logFbGaEvent and on to WebEngage,
        // with no category or action fields.
        logFbGaEvent("rate_meal", bundle)
        WebEngageAnalyticsTracker.logRateMealEvent(rating)
    }

    /**
     * Web engage code
     * Logout event
     */
    fun logLogOutEvent() {
        // One-argument overload, so the bundle holds only the session keys from
        // createFbGaEventData.
        logFbGaEvent("Logout")
        WebEngageAnalyticsTracker.logLogOutEvent()
    }

    /**
     * Web engage code
     * click region&language
     */
    fun logRegionLanguageEvent() {
        // Same shape as logout: session keys only, then a no-argument WebEngage call.
        logFbGaEvent("click_region&language")
        WebEngageAnalyticsTracker.logRegionLanguageEvent()
    }

    /**
     * Web engage code
     * select_meal
     */
    fun logSelectMealEvent(mealId: Int, source: String, menuId: Int, branchId: Int, scheduleOn: String, mealCategory: String) {
        val bundle = Bundle()
        bundle.putInt("meal_id", mealId)
        bundle.putString("event_src", source)
        bundle.putInt("menu_id", menuId)
        bundle.putInt("branch_id", branchId)
        bundle.putString("schedule_on", scheduleOn)
        bundle.putString("meal_category", mealCategory)
        // Each argument is put in the bundle and also passed separately to WebEngage, so adding a
        // field means editing both calls.
        logFbGaEvent("select_meal", bundle)
        WebEngageAnalyticsTracker.logSelectMealEvent(mealId, source, menuId, branchId, scheduleOn, mealCategory)
    }

    /**
     * Web engage code
     * go_pro
     */
    fun logGoProEvent(source: String) {
        val bundle = Bundle()
        bundle.putString("event_src", source)
        logFbGaEvent("go_pro", bundle)
        WebEngageAnalyticsTracker.logGoProEvent(source)
        // Together with logSignUpEvent, this is the only method here that reaches all four
        // trackers.
        SnapChatAnalyticsTracker.logGoProEvent(source)
    }

    /**
     * session_end
     */

    fun logSessionEnd(userId : String, idUser : String, duration : String, inactiveDuration: String, sessionEndTime : String){
        val bundle = Bundle()
        bundle.putString("user_id", userId)
        bundle.putString("id_user", idUser)
        bundle.putString("duration", duration)
        bundle.putString("inactive_duration", inactiveDuration)
        bundle.putString("end_time", sessionEndTime)

        // Firebase and Facebook only; there is no WebEngage call for session end.
        logFbGaEvent("session_end", bundle)
    }


    /**
     * Firebase and Facebook code
     * new_session_started
     */
    fun logSessionStartEvent(userId: String, idUser: Int, date: String, companyId: Int, deviceId: String,
                             country: String, locale: String, startTime: String, visitNumber: Long, homeFlag: Boolean) {
        // Sent straight to Firebase and Facebook rather than through logFbGaEvent, so the branch
        // below repeats its key logic but never writes id_user.
        val bundle = Bundle()
        bundle.putString("company_ID", companyId.toString())
        bundle.putString("OS", "Android")
        bundle.putString("ver", appVersion)
        bundle.putString("device_id", deviceId)
        bundle.putString("country", country)
        bundle.putString("browser", "Android")
        bundle.putString("locale", locale)
        bundle.putString("visit_start_time", startTime)
        bundle.putLong("visit_number", visitNumber)
        bundle.putBoolean("home_flag", homeFlag)
        // Logged-in sessions get the region-adjusted cached userId under both spellings. Anonymous
        // sessions get empty strings. session_id and country are written the same way in both
        // branches.
        if (globals.session.loggedIn) {
            bundle.putString("user_id", GeneralUtility.getUserIdOnRegion(this.userId.toString()))
            bundle.putString("user_ID", GeneralUtility.getUserIdOnRegion(this.userId.toString()))
            bundle.putLong("session_id", globals.session.sessionStartTime)
            bundle.putString("country", RegionConfigs.selectedRegion.regionIdentifier)
        } else {
            bundle.putString("user_id", "")
            bundle.putLong("session_id", globals.session.sessionStartTime)
            bundle.putString("user_ID", "")
            bundle.putString("country", RegionConfigs.selectedRegion.regionIdentifier)
        }
        //Logging of Analytics in the Firebase and Facebook
        FirebaseAnalyticsTracker.logEvent("new_session_started", bundle)
        // The same Bundle instance goes to both trackers.
        FacebookAnalyticsTracker.logEvent("new_session_started", bundle)
    }

    /**
     * Web engage code
     * invited
     */
    fun logInviteEvent() {
        // Session keys only, plus the WebEngage call.
        logFbGaEvent("invited")
        WebEngageAnalyticsTracker.logInviteEvent()
    }

    /**
     * Web engage code
     * remove card
     */
    fun logRemoveCardEvents(isDefault: Int) {
        val bundle = Bundle()
        // The Int flag is passed through unchanged; nothing restricts it to 0 or 1.
        bundle.putInt("default", isDefault)
        logFbGaEvent("remove_card", bundle)
        WebEngageAnalyticsTracker.logRemoveCardEvent(isDefault)
    }

    /**
     * Web engage code
     * reminder Toggle
     */
    fun logReminderToggleEvent(isToggleOn: Int, source: String) {
        val bundle = Bundle()
        bundle.putInt("is_reminder_toggle_on", isToggleOn)
        bundle.putString("event_src", source)
        logFbGaEvent("reminder_toggle", bundle)
        // The toggle state and source go to WebEngage as separate arguments, matching the two
        // bundle keys.
        WebEngageAnalyticsTracker.logReminderToggle(isToggleOn, source)
    }

    /**
     * Web engage code
     * select Notification
     */
    fun logSelectNotificationEvent(isNotficationSelected: Int) {
        val bundle = Bundle()
        bundle.putInt("is_notification_selected", isNotficationSelected)
        logFbGaEvent("select_notification", bundle)
        WebEngageAnalyticsTracker.logSelectNotification(isNotficationSelected)
    }

    /**
     * Web engage code
     * notification
     */
    fun logNotificationEvent() {
        // A separate event name from select_notification and push_notification, and it carries no
        // parameters of its own.
        logFbGaEvent("notifications")
        WebEngageAnalyticsTracker.logNotification()
    }

    /**
     * Web engage code
     * snooze notification
     */
    fun logSnoozeNotificationEvent(snoozeTill: String) {
        val bundle = Bundle()
        bundle.putString("snooze_till", snoozeTill)
        logFbGaEvent("snooze_notifications", bundle)
        WebEngageAnalyticsTracker.logSnoozeNotification(snoozeTill)
    }

    /**
     * Web engage code
     * push notification
     */
    fun logPushNotificationEvent(isPushOn: Int) {
        val bundle: Bundle = Bundle()
        // Like the notification settings that follow, the on/off state travels as an Int under an
        // is_..._on key, both in the bundle and to WebEngage.
        bundle.putInt("is_push_notification_on", isPushOn)
        logFbGaEvent("push_notification", bundle)
        WebEngageAnalyticsTracker.logPushNotification(isPushOn)
    }

    /**
     * Web engage code
     * menu time
     */
    fun logMenuTimeEvent(menuTime: String) {
        val bundle = Bundle()
        bundle.putString("time", menuTime)
        // The time string is sent unparsed, so any format the caller uses reaches all three
        // trackers as is.
        logFbGaEvent("menu_time", bundle)
        WebEngageAnalyticsTracker.logMenuTime(menuTime)
    }

    /**
     * Web engage code
     * sms delivery notification
     */
    fun logSmsDeliveryNotificationEvent(isDeliveryNotificationOn: Int) {
        val bundle = Bundle()
        bundle.putInt("is_sms_delivery_notification_on", isDeliveryNotificationOn)
        logFbGaEvent("sms_delivery_notification", bundle)
        WebEngageAnalyticsTracker.logDeliverySms(isDeliveryNotificationOn)
    }

    /**
     * Web engage code
     * other notification
     */
    fun logOtherNotificationEvent() {
        // Session keys only; no setting value is attached.
        logFbGaEvent("other_notification")
        WebEngageAnalyticsTracker.logOtherNotification()
    }

    /**
     * Web engage code
     * lunch sms
     */
    fun logLunchSmsEvent(isSmsOn: Int) {
        val bundle: Bundle = Bundle()
        bundle.putInt("is_lunch_sms_on", isSmsOn)
        logFbGaEvent("lunch_sms", bundle)
        WebEngageAnalyticsTracker.logLunchSms(isSmsOn)
    }

    /**
     * Web engage code
     * lunch Email
     */
    fun logLunchEmailEvent(isEmailOn: Int) {
        val bundle: Bundle = Bundle()
        bundle.putInt("is_lunch_email_on", isEmailOn)
        logFbGaEvent("lunch_email", bundle)
        WebEngageAnalyticsTracker.logLunchEmail(isEmailOn)
    }

    /**
     * Web engage code
     * breakfast sms
     */
    fun logBreakfastSmsEvent(isSmsOn: Int) {
        val bundle: Bundle = Bundle()
        // Breakfast keys use the BF_ prefix in both the parameter and the event name, while lunch
        // and dinner spell the meal out.
        bundle.putInt("is_BF_sms_on", isSmsOn)
        logFbGaEvent("BF_sms", bundle)
        WebEngageAnalyticsTracker.logBreakfastSms(isSmsOn)
    }

    /**
     * Web engage code
     * breakfast email
     */
    fun logBreakfastEmailEvent(isEmailOn: Int) {
        val bundle: Bundle = Bundle()
        bundle.putInt("is_BF_email_on", isEmailOn)
        logFbGaEvent("BF_email", bundle)
        WebEngageAnalyticsTracker.logBreakfastEmail(isEmailOn)
    }

    /**
     * Web engage code
     * dinner sms
     */
    fun logDinnerSmsEvent(isSmsOn: Int) {
        val bundle: Bundle = Bundle()
        bundle.putInt("is_dinner_sms_on", isSmsOn)
        logFbGaEvent("dinner_sms", bundle)
        WebEngageAnalyticsTracker.logDinnerSms(isSmsOn)
    }

    /**
     * Web engage code
     * dinner email
     */
    fun logDinnerEmailEvent(isEmailOn: Int) {
        val bundle: Bundle = Bundle()
        bundle.putInt("is_dinner_email_on", isEmailOn)
        logFbGaEvent("dinner_email", bundle)
        WebEngageAnalyticsTracker.logDinnerEmail(isEmailOn)
    }

    /**
     * Web engage code
     * weekly menu
     */
    fun logWeeklyMenuEvent(isWeeklyMenuOn: Int) {
        val bundle: Bundle = Bundle()
        bundle.putInt("is_weekly_menu_on", isWeeklyMenuOn)
        logFbGaEvent("weekly_menu", bundle)
        // Same Int-flag pattern as the SMS and email settings.
        WebEngageAnalyticsTracker.logWeeklyMenu(isWeeklyMenuOn)
    }

    /**
     * Web engage code
     * product sms
     */
    fun logProductSmsEvent(isSmsOn: Int) {
        val bundle: Bundle = Bundle()
        bundle.putInt("is_product_sms_on", isSmsOn)
        logFbGaEvent("product_sms", bundle)
        WebEngageAnalyticsTracker.logProductSms(isSmsOn)
    }

    /**
     * Web engage code
     * product email
     */
    fun logProductEmailEvent(isEmailOn: Int) {
        val bundle: Bundle = Bundle()
        bundle.putInt("is_product_email_on", isEmailOn)
        logFbGaEvent("product_email", bundle)
        WebEngageAnalyticsTracker.logProductEmail(isEmailOn)
    }

    /**
     * Web engage code
     * launch off home
     */
    fun logLaunchOffHome(buildingId: Int) {
        val bundle = Bundle()
        // building_id comes from the argument here, not from the session's first home address as
        // in logClickHome.
        bundle.putInt("building_id", buildingId)
        logFbGaEvent("launch_off_home", bundle)
        WebEngageAnalyticsTracker.logLaunchOffBuilding(buildingId)
    }

    /**
     * Web engage code
     * click saved address
     */
    fun logClickSavedAddress() {
        val bundle = Bundle()
        //Building id is always from home address (index == 0)
        if (!globals.session.user.userHomeAddresses.isNullOrEmpty()) {
            // Same -1 fallback as logViewAMenuEvent; company_id is added afterwards from the live
            // session user.
            bundle.putInt("building_id", globals.session.user.userHomeAddresses[0].id)
        } else {
            bundle.putInt("building_id", -1)
        }
        bundle.putInt("company_id", globals.session.user.companyId)
        logFbGaEvent("click_saved_address", bundle)
        WebEngageAnalyticsTracker.logClickSavedAddress()
    }

    /**
     * Web engage code
     * click company
     */
    fun logClickCompany() {
        val bundle = Bundle()
        bundle.putInt("company_id", globals.session.user.companyId)
        logFbGaEvent("click_company", bundle)
        // company_id comes from the session user; the WebEngage call receives no arguments.
        WebEngageAnalyticsTracker.logClickCompany()
    }

    /**
     * Web engage code
     * click home
     */
    fun logClickHome() {
        val bundle = Bundle()
        //Building id is always from home address (index == 0)
        if (!globals.session.user.userHomeAddresses.isNullOrEmpty()) {
            bundle.putInt("building_id", globals.session.user.userHomeAddresses[0].id)
        } else {
            bundle.putInt("building_id", -1)
        }
        logFbGaEvent("click_home", bundle)
        WebEngageAnalyticsTracker.logClickHome()
    }

    /**
     * Web engage code
     * toggle address company
     */
    fun logToggleAddressCompany(companyId: Int) {
        val bundle: Bundle = Bundle()
        bundle.putInt("company_id", companyId)
        logFbGaEvent("toggle_address_company", bundle)
        // companyId comes from the caller, not from the session user as in logClickCompany.
        WebEngageAnalyticsTracker.logToggleAddressCompany(companyId)
    }

    /**
     * Web engage code
     * toggle address home
     */
    fun logToggleAddressBuilding(buildingId: Int) {
        val bundle = Bundle()
        bundle.putInt("building_id", buildingId)
        logFbGaEvent("toggle_address_home", bundle)
        // The event name says home while the WebEngage method is called with the building id.
        WebEngageAnalyticsTracker.logToggleAddressHome(buildingId)
    }

    /**
     * Web engage code
     * select region language
     */
    fun logSelectRegionLanguage(country: String, locale: String) {
        val bundle = Bundle()
        bundle.putString("country", country)
        bundle.putString("locale", locale)
        logFbGaEvent("select_region_language", bundle)
        WebEngageAnalyticsTracker.logSelectRegionLanguage(country, locale)
    }

    /**
     * Web engage code
     * get started intro
     */
    fun logGetStartedIntro(fromPage: Int) {
        val bundle = Bundle()
        // country and session_id are written here and again with the same values by
        // createFbGaEventData, so the sent event is unchanged by either write.
        bundle.putString("country", RegionConfigs.selectedRegion.regionIdentifier)
        bundle.putLong("session_id", globals.session.sessionStartTime)
        bundle.putInt("from_page", fromPage)
        logFbGaEvent("get_started_intro", bundle)
        WebEngageAnalyticsTracker.logGetStartedIntro(fromPage)
    }

    /**
     * Web engage code
     * add_phone
     */
    fun logAddPhone() {
        val bundle = Bundle()
        // phoneSource is read from the session at call time; logClickPhoneVerified sends the same
        // value.
        bundle.putString("event_src", globals.session.phoneSource)
        logFbGaEvent("add_phone", bundle)
        WebEngageAnalyticsTracker.logAddPhone()
    }

    /**
     * Web engage code
     * lunchOff_share
     */
    fun logLunchOffShare(referCode: String) {
        val bundle = Bundle()
        bundle.putString("referred_code", referCode)
        logFbGaEvent("lunchOff_share", bundle)
        // The referral code goes to WebEngage as well as into the bundle.
        WebEngageAnalyticsTracker.logLunchOffShare(referCode)
    }

    /**
     * Web engage code
     * click_advisory
     */
    fun logClickAdvisory() {
        val bundle = Bundle()
        // An empty Bundle here gives the same result as the one-argument logFbGaEvent overload.
        logFbGaEvent("click_advisory", bundle)
        WebEngageAnalyticsTracker.logClickAdvisory()
    }

    /**
     * Web engage code
     * order helper
     */
    fun logCancelOrder(orderId: Int) {
        val bundle = Bundle()
        // orderId is an Int here, while the place-order events put order_id as a String, so the
        // same key holds different types across events.
        bundle.putInt("order_id", orderId)
        logFbGaEvent("cancel_order", bundle)
        WebEngageAnalyticsTracker.logCancelOrder(orderId)
    }

    /**
     * Web engage code
     * order helper
     */
    fun logClickMyOrders() {
        val bundle = Bundle()
        logFbGaEvent("my_orders", bundle)
        WebEngageAnalyticsTracker.logClickMyOrders()
    }

    /**
     * Web engage code
     * order helper
     */
    fun logClickOrderHelp() {
        val bundle = Bundle()
        logFbGaEvent("order_help", bundle)
        WebEngageAnalyticsTracker.logClickOrderHelp()
    }

    /**
     * Web engage code
     * order helper
     */
    fun logHelpReason(reason: String) {
        val bundle = Bundle()
        bundle.putString("reason", reason)
        logFbGaEvent("help_reason", bundle)
        // The free-text reason is sent unchanged to both paths.
        WebEngageAnalyticsTracker.logHelpReason(reason)
    }

    /**
     * Web engage code
     * order helper
     */
    fun logClickStartChat() {
        val bundle = Bundle()
        logFbGaEvent("start_chat", bundle)
        WebEngageAnalyticsTracker.logClickStartChat()
    }

    /**
     * Web engage code
     * Meal Preferences
     */
    fun logClickMealPref() {
        val bundle = Bundle()
        logFbGaEvent("meal_pref", bundle)
        WebEngageAnalyticsTracker.logClickMealPref()
    }

    /**
     * Web engage code
     * Meal Preferences
     */
    fun logClickMealType(mealType: String) {
        val bundle = Bundle()
        bundle.putString("meal_type", mealType)
        logFbGaEvent("meal_type", bundle)
        // meal_type is also the event name, so the key and the event share one label.
        WebEngageAnalyticsTracker.logClickMealType(mealType)
    }

    /**
     * Web engage code
     * my profile
     */
    fun logClickMyProfile() {
        val bundle = Bundle()
        logFbGaEvent("my_profile", bundle)
        WebEngageAnalyticsTracker.logClickMyProfile()
    }

    /**
     * Web engage code
     * personal info
     */
    fun logClickPersonalInfo() {
        val bundle = Bundle()
        logFbGaEvent("personal_info", bundle)
        WebEngageAnalyticsTracker.logClickPersonalInfo()
    }

    /**
     * Web engage code
     * phone
     */
    fun logClickPhone() {
        val bundle = Bundle()
        logFbGaEvent("phone", bundle)
        WebEngageAnalyticsTracker.logClickPhone()
    }

    /**
     * Web engage code
     * verify phone
     */
    fun logClickPhoneVerified(isVerified: Int) {
        val bundle = Bundle()
        // Same live phoneSource as logAddPhone, so both phone events report where the flow
        // started.
        bundle.putInt("is_verified", isVerified)
        bundle.putString("event_src", globals.session.phoneSource)
        logFbGaEvent("verify_phone", bundle)
        WebEngageAnalyticsTracker.logClickPhoneVerified(isVerified)
    }

    /**
     * Web engage code
     * email
     */
    fun logClickEmail() {
        val bundle = Bundle()
        logFbGaEvent("email", bundle)
        WebEngageAnalyticsTracker.logClickEmail()
    }

    /**
     * Web engage code
     * verify email
     */
    fun logClickEmailVerified(isVerified: Int) {
        val bundle = Bundle()
        bundle.putInt("is_verified", isVerified)
        logFbGaEvent("verify_email", bundle)
        // Unlike phone verification, no event_src is attached.
        WebEngageAnalyticsTracker.logClickEmailVerified(isVerified)
    }

    /**
     * Web engage code
     * password
     */
    fun logClickPassword() {
        val bundle = Bundle()
        logFbGaEvent("password", bundle)
        WebEngageAnalyticsTracker.logClickPassword()
    }

    /**
     * Web engage code
     * cancel subscription
     */
    fun logClickCancelSubscription() {
        val bundle = Bundle()
        logFbGaEvent("cancel_subsctiption", bundle)
        WebEngageAnalyticsTracker.logClickCancelSubscription()
    }

    /**
     * Web engage code
     * cancel subscription reason
     */
    fun logCancelSubscriptionReason(reason: String) {
        val bundle = Bundle()
        bundle.putString("reason", reason)
        logFbGaEvent("cancel_subscription_reason", bundle)
        // The reason string is forwarded unchanged to WebEngage.
        WebEngageAnalyticsTracker.logCancelSubscriptionReason(reason)
    }

    /**
     * Web engage code
     * pause subscription
     */
    fun logPauseSubscription() {
        val bundle = Bundle()
        logFbGaEvent("pause_subsctiption", bundle)
        WebEngageAnalyticsTracker.logPauseSubscription()
    }

    /**
     * Web engage code
     * payment method
     */
    fun logClickPaymentMethod() {
        val bundle = Bundle()
        logFbGaEvent("payment_method", bundle)
        WebEngageAnalyticsTracker.logClickPaymentMethod()
    }

    /**
     * Web engage code
     * add new card
     */
    fun logClickAddNewCard() {
        val bundle = Bundle()
        logFbGaEvent("add_new_card", bundle)
        WebEngageAnalyticsTracker.logClickAddNewCard()
    }

    /**
     * Web engage code
     * add promo
     */
    fun logClickAddPromo() {
        val bundle = Bundle()
        // promoSource is read from the session at call time; logActivatePromo sends the same value
        // beside the code.
        bundle.putString("event_src", globals.session.promoSource)
        logFbGaEvent("add_promo", bundle)
        WebEngageAnalyticsTracker.logClickAddPromo()
    }

    /**
     * Web engage code
     * activate promo
     */
    fun logActivatePromo(promoCode: String) {
        val bundle = Bundle()
        bundle.putString("promo_code", promoCode)
        bundle.putString("event_src", globals.session.promoSource)
        logFbGaEvent("activate_promo", bundle)
        WebEngageAnalyticsTracker.logActivatePromo(promoCode)
    }

    /**
     * Web engage code
     * credits
     */
    fun logClickCredits() {
        val bundle = Bundle()
        logFbGaEvent("credits", bundle)
        WebEngageAnalyticsTracker.logClickCredits()
    }

    /**
     * Web engage code
     * change region
     */
    fun logChangeRegion(locale: String) {
        val bundle = Bundle()
        bundle.putString("locale", locale)
        // Only the locale is sent; the country key still comes from createFbGaEventData.
        logFbGaEvent("change_region", bundle)
        WebEngageAnalyticsTracker.logChangeRegion(locale)
    }

    /**
     * Web engage code
     * contact us
     */
    fun logClickContactUs() {
        val bundle = Bundle()
        logFbGaEvent("contact_us", bundle)
        WebEngageAnalyticsTracker.logClickContactUs()
    }

    /**
     * Web engage code
     * selected add on
     */
    fun logSelectedAddOn(itemId: Int, menuId: Int, branchId: Int, mealCategory: String, scheduleOn: String) {
        val bundle = Bundle()
        bundle.putInt("item_id", itemId)
        bundle.putInt("menu_id", menuId)
        bundle.putInt("branch_id", branchId)
        bundle.putString("meal_category", mealCategory)
        bundle.putString("schedule_on", scheduleOn)
        // The add-on select and remove events share one parameter set and differ only in event
        // name and WebEngage method.
        logFbGaEvent("selected_add_on", bundle)
        WebEngageAnalyticsTracker.logSelectedAddOn(itemId, menuId, branchId, mealCategory, scheduleOn)
    }

    /**
     * Web engage code
     * removed add on
     */
    fun logRemovedAddOn(itemId: Int, menuId: Int, branchId: Int, mealCategory: String, scheduleOn: String) {
        val bundle = Bundle()
        bundle.putInt("item_id", itemId)
        bundle.putInt("menu_id", menuId)
        bundle.putInt("branch_id", branchId)
        bundle.putString("meal_category", mealCategory)
        bundle.putString("schedule_on", scheduleOn)
        logFbGaEvent("removed_add_on", bundle)
        WebEngageAnalyticsTracker.logRemovedAddOn(itemId, menuId, branchId, mealCategory, scheduleOn)
    }

    /**
     * Web engage code
     * order detail section
     */
    fun logOrderDetailSection(deliverAtHome: Int, locationId: Int, branchId: Int, mealCategory: String, scheduleOn: String, hasAddOns: Int, mealId: Int) {
        val bundle = Bundle()
        bundle.putInt("deliver_at_home", deliverAtHome)
        bundle.putInt("location_id", locationId)
        bundle.putInt("branch_id", branchId)
        bundle.putString("meal_category", mealCategory)
        bundle.putString("schedule_on", scheduleOn)
        // hasAddOns is an Int flag from the caller, sent unchanged.
        bundle.putInt("with_addons", hasAddOns)
        bundle.putInt("meal_id", mealId)
        logFbGaEvent("on_order_detail_section", bundle)
        WebEngageAnalyticsTracker.logOrderDetailSection(deliverAtHome, locationId, branchId, mealCategory, scheduleOn,
                hasAddOns, mealId)
    }

    /**
     * Web engage code
     * order confirmation section
     */
    fun logOrderConfirmationSection(orderId: String, deliverAtHome: Int, locationId: Int, branchId: Int, mealCategory: String,
                                    scheduleOn: String, withRecommendations: Int) {
        val bundle = Bundle()
        bundle.putString("order_id", orderId);
        bundle.putInt("deliver_at_home", deliverAtHome)
        bundle.putInt("location_id", locationId)
        bundle.putInt("branch_id", branchId)
        bundle.putString("meal_category", mealCategory)
        bundle.putString("schedule_on", scheduleOn)
        // withRecommendations is an Int flag passed through unchanged, like hasAddOns in the
        // detail section.
        bundle.putInt("with_recommendations", withRecommendations)
        logFbGaEvent("on_order_confirmation_section", bundle)
        WebEngageAnalyticsTracker.logOrderConfirmationSection(orderId, deliverAtHome, locationId, branchId, mealCategory,
                scheduleOn, withRecommendations)
    }

    /**
     * Web engage code
     * click place order with add ons
     */
    fun logPlaceOrderEvent1(orderId: String, addOnsQuantity: Int) {
        val bundle = Bundle()
        bundle.putString("order_id", orderId)
        bundle.putInt("add_ons_quantity", addOnsQuantity)
        // The distinct name click_place_order_1 keeps it apart from logPlaceOrderEvent's
        // click_place_order.
        logFbGaEvent("click_place_order_1", bundle)
        WebEngageAnalyticsTracker.logPlaceOrderEvent1(orderId, addOnsQuantity)
    }

    //Web engage track user
    fun trackUser(userId: String, userEmail: String, firstName: String, lastName: String) {
        // Forwards identity to WebEngage only. It does not touch the userId field, which still
        // needs setUserId.
        WebEngageAnalyticsTracker.trackUser(userId, userEmail, firstName, lastName)
    }

    /**
     * Function to log event for firebase, facebook with the given event_data
     */
    private fun logEvent(eventName: String, eventCategory: String, eventAction: String, eventData: Bundle) {
        // Mutates the caller's bundle in place, so afterwards that Bundle also holds category,
        // action and the identity keys.
        createEventData(eventCategory, eventAction, eventData)
        FirebaseAnalyticsTracker.logEvent(eventName, eventData)
        FacebookAnalyticsTracker.logEvent(eventName, eventData)
    }

    /**
     * Function to log event for firebase, facebook with a new event_data
     */
    private fun logEvent(eventName: String, eventCategory: String, eventAction: String) {
        // A fresh Bundle per call, so no keys carry over between events.
        val eventData = Bundle()
        createEventData(eventCategory, eventAction, eventData)
        FirebaseAnalyticsTracker.logEvent(eventName, eventData)
        FacebookAnalyticsTracker.logEvent(eventName, eventData)
    }

    /**
     * Function to create event data of Bundle type
     */
    private fun createEventData(eventCategory: String, eventAction: String, eventData: Bundle) {
        // Identity here comes from the cached userId and cameFrom fields and never from globals.
        // The keys use camelCase such as userId and CameFrom, unlike the snake_case keys of
        // createFbGaEventData.
        eventData.putString("category", eventCategory)
        eventData.putString("action", eventAction)
        // Sends "0" until setUserId has run.
        eventData.putString("userId", userId.toString())
        eventData.putString("CameFrom", cameFrom)
        eventData.putString("region", RegionConfigs.selectedRegion.regionIdentifier)
        eventData.putString("language", LanguageConfigs.selectedLanguage.languageCode)
        eventData.putString("appVersion", appVersion)
        eventData.putString("platform", "Android")
    }

    private fun logFbGaEvent(eventName: String, eventData: Bundle) {
        // Session keys are written after the caller's puts, so any caller value under user_id,
        // user_ID, session_id, country or id_user is replaced.
        createFbGaEventData(eventData)
        FirebaseAnalyticsTracker.logEvent(eventName, eventData)
        FacebookAnalyticsTracker.logEvent(eventName, eventData)
    }

    private fun logFbGaEvent(eventName: String) {
        val eventData = Bundle()
        createFbGaEventData(eventData)
        FirebaseAnalyticsTracker.logEvent(eventName, eventData)
        FacebookAnalyticsTracker.logEvent(eventName, eventData)
    }

    private fun createFbGaEventData(eventData: Bundle) {
        // Logged in, user_id and user_ID get the cached userId after getUserIdOnRegion, and
        // id_user gets it as a raw Int. Otherwise both strings are empty and id_user is -1, so an
        // anonymous event has user_id "" and id_user -1.
        if (globals.session.loggedIn) {
            eventData.putString("user_id", GeneralUtility.getUserIdOnRegion(this.userId.toString()))
            eventData.putString("user_ID", GeneralUtility.getUserIdOnRegion(this.userId.toString()))
            eventData.putLong("session_id", globals.session.sessionStartTime)
            eventData.putString("country", RegionConfigs.selectedRegion.regionIdentifier)
            eventData.putInt("id_user", this.userId)
        } else {
            eventData.putString("user_id", "")
            eventData.putLong("session_id", globals.session.sessionStartTime)
            eventData.putString("user_ID", "")
            eventData.putString("country", RegionConfigs.selectedRegion.regionIdentifier)
            eventData.putInt("id_user", -1)
        }
    }

    /**
     * Public entry point for ad hoc events. The default makes a fresh Bundle per call, so
     * logEvent(name) sends only session keys, while a supplied bundle is modified in place.
     */
    fun logEvent(eventName: String, bundle: Bundle = Bundle()) {
        logAllPlatformEvents(eventName, bundle)
    }

    private fun logAllPlatformEvents(eventName: String, bundle: Bundle) {
        logFbGaEvent(eventName, bundle)
        // Built after logFbGaEvent, so the WebEngage map also holds the session keys it added,
        // such as id_user -1 for an anonymous user.
        val params: MutableMap<String, Any> = HashMap()
        for (key in bundle.keySet()) {
            // The untyped Bundle lookup keeps each value's own type, such as Int, Long or String,
            // in the map; null entries are skipped.
            val value = bundle[key]
            if (value != null) {
                params[key] = value
            }
        }
        // WebEngage gets the same event name as Firebase and Facebook, unlike the dedicated
        // WebEngage methods used by the other events.
        WebEngage.get().analytics().track(eventName, params)
    }
}
