/*
 * Sends named analytics events and user profile data to the WebEngage SDK. The events cover login,
 * ordering, meals, notification settings, subscriptions and account screens. Each log method
 * builds a new HashMap of attributes and fills it from the shared Globals session, from
 * RegionConfigs.selectedRegion and from its own arguments. It then passes the map, with a fixed
 * event name, to WebEngage.get().analytics().track. The only state shared between calls is the
 * Globals reference stored by initialize, so initialize has to run before any log method or every
 * session-derived attribute comes out null.
 */
package com.midelix.onapp.utils.trackers

import android.content.Context

import com.midelix.configs.RegionConfigs
import com.midelix.lib.utils.GeneralUtility
import com.midelix.lib.utils.Globals
import com.midelix.lib.utils.nonNullValue
import com.webengage.sdk.android.WebEngage

/**
 * A Kotlin object, so a single instance holds the stored globals for the whole process and its
 * methods are called without construction. None of the methods return a value, and none catch
 * exceptions thrown by the SDK or by the session reads, so any failure reaches the caller.
 */
object WebEngageAnalyticsTracker {

    /**
     * Null until initialize runs. Most reads go through ?., so before initialization id_user,
     * session_id, company_id and the other session values are put into the map as null rather than
     * failing. The exceptions are the !! reads in logSignUpEvent and logHomeDinner, which throw
     * when this is still null.
     */
    private var globals: Globals? = null

    /**
     * Captures the Globals instance that every later call reads its session from. The session
     * property itself is read again on each log call, not cached here, so an event reflects
     * whatever session that instance holds at the moment it is logged. Calling this again replaces
     * the reference with whatever Globals.getInstance() returns then.
     */
    fun initialize(context: Context) {
        this.globals = Globals.getInstance()
    }

    /**
     * Identifies a user profile instead of recording an event. login(userId) runs first so that
     * the first name, last name and email set afterwards land on the profile for that id. Every
     * value comes from the arguments and globals is never read, so this works even before
     * initialize.
     */
    fun trackUser(userId: String, userEmail: String, firstName: String, lastName: String) {
        val user = WebEngage.get().user()
        user.login(userId)
        user.setFirstName(firstName)
        user.setLastName(lastName)
        user.setEmail(userEmail)
    }

    fun logLoginEvent() {
        val eventData: MutableMap<String, Any?> = HashMap()
        // user_id is GeneralUtility.getUserIdOnRegion applied to the user id as text. If globals,
        // session or user is null, the ?. chain yields null, and Kotlin's toString() on a nullable
        // receiver turns that into the string "null", which is what gets passed on. id_user on the
        // next line still carries the raw, possibly null, value. The same pair of lines opens
        // almost every method below.
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        // country is the identifier of the region currently selected in RegionConfigs. It is read
        // directly rather than through globals, so it is filled in even before initialize.
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        // session_id carries the session's start time rather than a separate identifier. Every
        // event logged while the same session is in place therefore gets the same value, and that
        // shared value is what ties those events together.
        eventData["session_id"] = globals?.session?.sessionStartTime
        // The login type is passed through the library's nonNullValue() extension. logSignUpEvent
        // reads the same accountType field with !! instead, so the two methods behave differently
        // when it is null.
        eventData["type_of_login"] = globals?.session?.accountType.nonNullValue()
        // A fresh map is built on every call, so attributes from one event never carry into the
        // next. The event name string is the only thing that distinguishes this call from the
        // other methods here that send the same base attributes.
        WebEngage.get().analytics().track("login", eventData)
    }

    /**
     * Sends only the four base attributes: user_id, id_user, country and session_id. There are no
     * arguments, so every value comes from the session and the selected region.
     */
    fun logDineInTabClicked() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("dine_in_offer_tab_clicked", eventData)
    }

    /**
     * Adds the redeemed offer's numeric id and its code to the base attributes. Both come from the
     * caller, not from the session.
     */
    fun logDineInOfferRedeemed(offerId: Int, offerCode: String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["offer_id"] = offerId
        eventData["offer_code"] = offerCode
        WebEngage.get().analytics().track("dine_in_offer_redeemed", eventData)
    }

    fun logSignUpEvent() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        // The !! throws a NullPointerException when globals, the session or its accountType is
        // null. This method must therefore run only after initialize and only once the session has
        // an account type. Every other attribute in this method tolerates nulls.
        eventData["type_of_signup"] = globals?.session?.accountType!!
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["session_id"] = globals?.session?.sessionStartTime
        // The attributes are inserted in a different order than in the login event. The map is a
        // HashMap, so insertion order does not affect what is sent.
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        WebEngage.get().analytics().track("signup", eventData)
    }

    /**
     * Sends only user_id, id_user and country. Unlike most events here, it has no session_id.
     */
    fun logStartTrialEvent() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        WebEngage.get().analytics().track("start_trial", eventData)
    }

    fun logGoProEvent(source: String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        // event_src holds a caller-supplied string describing where the action started. The same
        // key appears in several other events, each with its own source values.
        eventData["event_src"] = source
        WebEngage.get().analytics().track("go_pro", eventData)
    }

    /**
     * Reads the session at call time. If the session's user is already gone when this runs,
     * id_user and session_id go out as null and user_id is built from the text "null", so the call
     * has to come while the user is still present.
     */
    fun logLogOutEvent() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("Logout", eventData)
    }

    /**
     * Combines the caller's menu date with company_id from the session user and a building_id
     * taken from the user's home addresses.
     */
    fun logSelectMenuDateEvent(menuDate: String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["menu_date"] = menuDate
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["company_id"] = globals?.session?.user?.companyId
        eventData["session_id"] = globals?.session?.sessionStartTime

        // building_id is the id of the first home address when the list has at least one entry,
        // and -1 otherwise. The == true comparison sends a null list, user or session to the else
        // branch as well. For example, addresses [A(id=7), B(id=9)] give 7, while an empty list or
        // a null list both give -1.
        if (globals?.session?.user?.userHomeAddresses?.isNotEmpty() == true) {
            // The !! relies on the check just above. Because it reads the list again, that
            // guarantee holds only if the session is not changed between the two reads.
            eventData["building_id"] = globals?.session?.user?.userHomeAddresses!![0].id
        } else {
            eventData["building_id"] = -1
        }
        WebEngage.get().analytics().track("select_menu_date", eventData)
    }

    /**
     * Records a meal choice. The meal, menu and branch ids, the schedule string and the meal
     * category are passed through unchanged, and event_src holds the caller's source string.
     */
    fun logSelectMealEvent(
        mealId: Int,
        source: String,
        menuId: Int,
        branchId: Int,
        scheduleOn: String,
        mealCategory: String
    ) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["meal_id"] = mealId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["event_src"] = source
        eventData["menu_id"] = menuId
        eventData["branch_id"] = branchId
        eventData["schedule_on"] = scheduleOn
        eventData["meal_category"] = mealCategory

        WebEngage.get().analytics().track("select_meal", eventData)
    }

    /**
     * company_id comes from the argument here, whereas logClickCompany reads it from the session
     * user. The value sent is therefore whatever the caller passes.
     */
    fun logLaunchOffEvent(companyId: Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["company_id"] = companyId
        WebEngage.get().analytics().track("launch_off", eventData)
    }

    /**
     * Carries the whole order as given: the id, the quantity, the no-cutlery flag as a Boolean,
     * deliver_at_home as an Int, the branch and location ids, and both prices as strings. No
     * values are converted or checked.
     */
    fun logPlaceOrderEvent(orderId: String, quantiy: Int, noCutlryStatus: Boolean, deliverAtHome: Int, branchId: Int,menuCategory: String,scheduleOn: String,locationId: Int,salePrice: String, restaurantPrice: String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["order_id"] = orderId
        eventData["no_cutlery_status"] = noCutlryStatus
        eventData["quantity"] = quantiy
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["deliver_at_home"] = deliverAtHome
        eventData["branch_id"] = branchId
        // The menuCategory argument is stored under meal_category. This matches the key used by
        // the meal selection and add-on events, so they can be compared on one attribute.
        eventData["meal_category"] = menuCategory
        eventData["schedule_on"] = scheduleOn
        eventData["location_id"] = locationId
        eventData["sale_price"] = salePrice
        eventData["restaurant_price"] = restaurantPrice
        // Sent as click_place_order. logPlaceOrderEvent1 sends a separate event,
        // click_place_order_1, carrying only the order id and the add-on count.
        WebEngage.get().analytics().track("click_place_order", eventData)
    }

    /**
     * Has no session_id, and it takes the country from the selected region.
     * logSelectRegionLanguage instead takes the country as an argument and sends no user ids.
     */
    fun logRegionLanguageEvent() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        WebEngage.get().analytics().track("click_region&language", eventData)
    }

    /**
     * rating is sent as the Float passed in. No range check or rounding happens here.
     */
    fun logRateMealEvent(rating:Float) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["rating"] = rating
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("rate_meal", eventData)
    }

    /**
     * Sends an event named rating with the same attributes as rate_meal. The method never compares
     * the value with four, so the caller decides when a rating qualifies.
     */
    fun logRatingLessThanFourEvent(rating:Float) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["rating"] = rating
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("rating", eventData)
    }

    /**
     * The toggle state arrives as an Int rather than a Boolean, as in the other
     * notification-setting events below. Whatever number the caller gives is sent as is.
     */
    fun logReminderToggle(isReminderToggleOn:Int, source:String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["is_reminder_toggle_on"] = isReminderToggleOn
        eventData["event_src"] = source
        WebEngage.get().analytics().track("reminder_toggle", eventData)
    }

    /**
     * Base attributes plus the caller's selection flag as an Int under is_notification_selected.
     */
    fun logSelectNotification(isSelected:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["is_notification_selected"] = isSelected
        WebEngage.get().analytics().track("select_notification", eventData)
    }

    /**
     * building_id comes from the argument. The event is named launch_off_home, which sets it apart
     * from launch_off, an event that carries a company id instead.
     */
    fun logLaunchOffBuilding(buildingId: Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["building_id"] = buildingId
        WebEngage.get().analytics().track("launch_off_home", eventData)
    }

    /**
     * The caller supplies the menu date and the source. company_id is read from the session user
     * through ?. and is null when unavailable.
     */
    fun logHomeBreakfast(menuDate: String, source: String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["menu_date"] = menuDate
        eventData["company_id"] = globals?.session?.user?.companyId
        eventData["event_src"] = source
        WebEngage.get().analytics().track("home_breakfast", eventData)
    }

    /**
     * Sends building_id, read from the user's first home address, where logHomeBreakfast sends
     * company_id. The other attributes follow the same pattern as that event.
     */
    fun logHomeDinner(menuDate: String, source: String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["menu_date"] = menuDate
        // Unlike the guarded reads elsewhere in this object, this indexes the first home address
        // directly. The !! throws a NullPointerException when the list, or anything before it in
        // the chain, is null. The [0] throws an IndexOutOfBoundsException when the list is empty.
        // Callers must make sure the user has at least one home address.
        eventData["building_id"] = globals?.session?.user?.userHomeAddresses!![0].id
        eventData["event_src"] = source
        WebEngage.get().analytics().track("home_dinner", eventData)
    }

    /**
     * Sends both the session user's company_id and a building_id, so the event carries both kinds
     * of address.
     */
    fun logClickSavedAddress() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["company_id"] = globals?.session?.user?.companyId

        // Same first-address-or -1 rule as in logSelectMenuDateEvent. For example, one saved
        // address with id 12 gives 12, and no addresses gives -1.
        if (globals?.session?.user?.userHomeAddresses?.isNotEmpty() == true) {
            eventData["building_id"] = globals?.session?.user?.userHomeAddresses!![0].id
        } else {
            eventData["building_id"] = -1
        }
        WebEngage.get().analytics().track("click_saved_address", eventData)
    }

    /**
     * company_id is read from the session user, not passed in, so it is null before initialize or
     * without a user.
     */
    fun logClickCompany() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["company_id"] = globals?.session?.user?.companyId
        WebEngage.get().analytics().track("click_company", eventData)
    }

    /**
     * Sends the building only, using the same first-address-or -1 rule, with no company_id.
     */
    fun logClickHome() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime

        if (globals?.session?.user?.userHomeAddresses?.isNotEmpty() == true) {
            eventData["building_id"] = globals?.session?.user?.userHomeAddresses!![0].id
        } else {
            eventData["building_id"] = -1
        }
        WebEngage.get().analytics().track("click_home", eventData)
    }

    /**
     * Base attributes only, with no event-specific data.
     */
    fun logNotification() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("notifications", eventData)
    }

    /**
     * snooze_till is the caller's string, sent unparsed, so its format is whatever the caller
     * uses.
     */
    fun logSnoozeNotification(snoozeTill:String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["snooze_till"] = snoozeTill
        WebEngage.get().analytics().track("snooze_notifications", eventData)
    }

    /**
     * Base attributes plus the push setting as an Int.
     */
    fun logPushNotification(isPushOn:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["is_push_notification_on"] = isPushOn
        WebEngage.get().analytics().track("push_notification", eventData)
    }

    /**
     * The time is sent as the caller's string, unparsed.
     */
    fun logMenuTime(time:String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["time"] = time
        WebEngage.get().analytics().track("menu_time", eventData)
    }

    /**
     * Base attributes plus the SMS delivery setting as an Int.
     */
    fun logDeliverySms(isSmsOn:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["is_sms_delivery_notification_on"] = isSmsOn
        WebEngage.get().analytics().track("sms_delivery_notification", eventData)
    }

    /**
     * Base attributes only, under its own event name.
     */
    fun logOtherNotification() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("other_notification", eventData)
    }

    /**
     * This and the breakfast, dinner, weekly menu and product setting methods below share one
     * shape: the base attributes plus a single Int flag under a method-specific key, each with its
     * own event name.
     */
    fun logLunchSms(isSmsOn:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["is_lunch_sms_on"] = isSmsOn
        WebEngage.get().analytics().track("lunch_sms", eventData)
    }

    /**
     * Same shape, with the lunch email flag under is_lunch_email_on.
     */
    fun logLunchEmail(isEmailOn:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["is_lunch_email_on"] = isEmailOn
        WebEngage.get().analytics().track("lunch_email", eventData)
    }

    /**
     * Breakfast uses the abbreviation BF in both the attribute key and the event name, and the key
     * keeps the capital letters exactly as written.
     */
    fun logBreakfastSms(isSmsOn:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["is_BF_sms_on"] = isSmsOn
        WebEngage.get().analytics().track("BF_sms", eventData)
    }

    /**
     * Same BF naming as the breakfast SMS event, for the email flag.
     */
    fun logBreakfastEmail(isEmailOn:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["is_BF_email_on"] = isEmailOn
        WebEngage.get().analytics().track("BF_email", eventData)
    }

    /**
     * The dinner email flag is sent under is_dinner_email_on.
     */
    fun logDinnerEmail(isEmailOn:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["is_dinner_email_on"] = isEmailOn
        WebEngage.get().analytics().track("dinner_email", eventData)
    }

    /**
     * The dinner SMS flag is sent under is_dinner_sms_on.
     */
    fun logDinnerSms(isSmsOn:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["is_dinner_sms_on"] = isSmsOn
        WebEngage.get().analytics().track("dinner_sms", eventData)
    }

    /**
     * The weekly menu flag is sent under is_weekly_menu_on.
     */
    fun logWeeklyMenu(isWeeklyMenuOn:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["is_weekly_menu_on"] = isWeeklyMenuOn
        WebEngage.get().analytics().track("weekly_menu", eventData)
    }

    /**
     * The product email flag is sent under is_product_email_on.
     */
    fun logProductEmail(isEmailOn:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["is_product_email_on"] = isEmailOn
        WebEngage.get().analytics().track("product_email", eventData)
    }

    /**
     * The product SMS flag is sent under is_product_sms_on.
     */
    fun logProductSms(isSmsOn:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["is_product_sms_on"] = isSmsOn
        WebEngage.get().analytics().track("product_sms", eventData)
    }

    /**
     * Sent as invited, with the base attributes only.
     */
    fun logInviteEvent() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("invited", eventData)
    }

    /**
     * The flag is stored under the key default and is sent as the Int given.
     */
    fun logRemoveCardEvent(isDefault:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["default"] = isDefault
        WebEngage.get().analytics().track("remove_card", eventData)
    }

    /**
     * company_id here is the caller's value, not the session user's.
     */
    fun logToggleAddressCompany(companyId:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["company_id"] = companyId
        WebEngage.get().analytics().track("toggle_address_company", eventData)
    }

    /**
     * building_id here is the caller's value, not read from the home addresses.
     */
    fun logToggleAddressHome(buildingId:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["building_id"] = buildingId
        WebEngage.get().analytics().track("toggle_address_home", eventData)
    }

    /**
     * Builds its map without user_id or id_user, and the country is the argument rather than
     * RegionConfigs.selectedRegion, so the value sent need not match the current selection.
     * session_id is still read and is null before initialize.
     */
    fun logSelectRegionLanguage(country:String,locale:String,) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["country"] = country
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["locale"] = locale
        WebEngage.get().analytics().track("select_region_language", eventData)
    }

    /**
     * Has no user attributes at all. It sends only the selected region, session_id and the
     * caller's page number as from_page.
     */
    fun logGetStartedIntro(fromPage:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["from_page"] = fromPage
        WebEngage.get().analytics().track("get_started_intro", eventData)
    }

    /**
     * event_src comes from the session's phoneSource rather than from an argument, so the value
     * sent is whatever was stored there last. logClickPhoneVerified reads the same field.
     */
    fun logAddPhone() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["event_src"] = globals?.session?.phoneSource
        WebEngage.get().analytics().track("add_phone", eventData)
    }

    /**
     * The referCode argument is stored under the key referred_code.
     */
    fun logLunchOffShare(referCode:String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["referred_code"] = referCode
        WebEngage.get().analytics().track("lunchOff_share", eventData)
    }

    /**
     * Base attributes only.
     */
    fun logClickAdvisory() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("click_advisory", eventData)
    }

    /**
     * order_id is an Int here, but it is a String in the place-order and confirmation events, so
     * the attribute's type differs between events.
     */
    fun logCancelOrder(orderId:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["order_id"] = orderId
        WebEngage.get().analytics().track("cancel_order", eventData)
    }

    /**
     * Sent as my_orders, with the base attributes only.
     */
    fun logClickMyOrders() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("my_orders", eventData)
    }

    /**
     * Sent as order_help, with the base attributes only.
     */
    fun logClickOrderHelp() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("order_help", eventData)
    }

    /**
     * The reason is the caller's free text, sent unchanged.
     */
    fun logHelpReason(reason:String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["reason"] = reason
        WebEngage.get().analytics().track("help_reason", eventData)
    }

    /**
     * Sent as start_chat, with the base attributes only.
     */
    fun logClickStartChat() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("start_chat", eventData)
    }

    /**
     * Sent as meal_pref, with the base attributes only.
     */
    fun logClickMealPref() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("meal_pref", eventData)
    }

    /**
     * The chosen meal type is sent as the caller's string under meal_type.
     */
    fun logClickMealType(mealType:String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["meal_type"] = mealType
        WebEngage.get().analytics().track("meal_type", eventData)
    }

    /**
     * Sent as my_profile, with the base attributes only.
     */
    fun logClickMyProfile() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("my_profile", eventData)
    }

    /**
     * Sent as personal_info, with the base attributes only.
     */
    fun logClickPersonalInfo() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("personal_info", eventData)
    }

    /**
     * Sent as phone, with the base attributes only.
     */
    fun logClickPhone() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("phone", eventData)
    }

    /**
     * Combines the caller's Int flag with the session's phoneSource under event_src, the same
     * source logAddPhone sends.
     */
    fun logClickPhoneVerified(isVerified: Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["is_verified"] = isVerified
        eventData["event_src"] = globals?.session?.phoneSource
        WebEngage.get().analytics().track("verify_phone", eventData)
    }

    /**
     * Sent as email, with the base attributes only.
     */
    fun logClickEmail() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("email", eventData)
    }

    /**
     * Like the phone verification event but without an event_src.
     */
    fun logClickEmailVerified(isVerified:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["is_verified"] = isVerified
        WebEngage.get().analytics().track("verify_email", eventData)
    }

    /**
     * Sent as password, with the base attributes only.
     */
    fun logClickPassword() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("password", eventData)
    }

    /**
     * The event name string is sent exactly as written. It differs from
     * cancel_subscription_reason, so the two are recorded as separate events.
     */
    fun logClickCancelSubscription() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("cancel_subsctiption", eventData)
    }

    /**
     * The reason is the caller's free text, sent unchanged.
     */
    fun logCancelSubscriptionReason(reason:String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["reason"] = reason
        WebEngage.get().analytics().track("cancel_subscription_reason", eventData)
    }

    /**
     * Sent with the base attributes only. The name is spelled like the cancel event's and must be
     * kept exactly as written to stay the same event.
     */
    fun logPauseSubscription() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("pause_subsctiption", eventData)
    }

    /**
     * Sent as payment_method, with the base attributes only.
     */
    fun logClickPaymentMethod() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("payment_method", eventData)
    }

    /**
     * Sent as add_new_card, with the base attributes only.
     */
    fun logClickAddNewCard() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("add_new_card", eventData)
    }

    /**
     * event_src is the session's promoSource. It is shared with logActivatePromo, so both events
     * report the same source until it changes.
     */
    fun logClickAddPromo() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["event_src"] = globals?.session?.promoSource
        WebEngage.get().analytics().track("add_promo", eventData)
    }

    /**
     * Sends the caller's promo code together with the session's promoSource.
     */
    fun logActivatePromo(promoCode:String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["promo_code"] = promoCode
        eventData["event_src"] = globals?.session?.promoSource
        WebEngage.get().analytics().track("activate_promo", eventData)
    }

    /**
     * Sent as credits, with the base attributes only.
     */
    fun logClickCredits() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("credits", eventData)
    }

    /**
     * Sends the selected region as country and the caller's locale. The region is read at call
     * time, so the value depends on whether the caller logs before or after applying the change.
     */
    fun logChangeRegion(locale:String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["locale"] = locale
        WebEngage.get().analytics().track("change_region", eventData)
    }

    /**
     * Sent as contact_us, with the base attributes only.
     */
    fun logClickContactUs() {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        WebEngage.get().analytics().track("contact_us", eventData)
    }

    /**
     * Identifies the added item by item, menu and branch ids, meal category and schedule string,
     * all as given.
     */
    fun logSelectedAddOn(itemId:Int,menuId:Int,branchId:Int,mealCategory:String,scheduleOn:String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["item_id"] = itemId
        eventData["menu_id"] = menuId
        eventData["branch_id"] = branchId
        eventData["meal_category"] = mealCategory
        eventData["schedule_on"] = scheduleOn
        WebEngage.get().analytics().track("selected_add_on", eventData)
    }

    /**
     * Takes the same attributes as logSelectedAddOn, so a selection and its removal can be matched
     * on them.
     */
    fun logRemovedAddOn(itemId:Int,menuId:Int,branchId:Int,mealCategory:String,scheduleOn:String) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["item_id"] = itemId
        eventData["menu_id"] = menuId
        eventData["branch_id"] = branchId
        eventData["meal_category"] = mealCategory
        eventData["schedule_on"] = scheduleOn
        WebEngage.get().analytics().track("removed_add_on", eventData)
    }

    /**
     * hasAddOns is sent under with_addons as an Int, and deliverAtHome is an Int here as in the
     * place-order event.
     */
    fun logOrderDetailSection(deliverAtHome:Int,locationId:Int,branchId:Int,mealCategory:String,scheduleOn:String,hasAddOns:Int,mealId:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["deliver_at_home"] = deliverAtHome
        eventData["location_id"] = locationId
        eventData["branch_id"] = branchId
        eventData["meal_category"] = mealCategory
        eventData["schedule_on"] = scheduleOn
        eventData["with_addons"] = hasAddOns
        eventData["meal_id"] = mealId
        WebEngage.get().analytics().track("on_order_detail_section", eventData)
    }

    /**
     * Takes the same location and meal fields as the order detail event, plus the order id as a
     * String and an Int recommendations flag.
     */
    fun logOrderConfirmationSection(orderId:String,deliverAtHome:Int,locationId:Int,branchId:Int,mealCategory:String,scheduleOn:String,withRecommendations:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["order_id"] = orderId
        eventData["deliver_at_home"] = deliverAtHome
        eventData["location_id"] = locationId
        eventData["branch_id"] = branchId
        eventData["meal_category"] = mealCategory
        eventData["schedule_on"] = scheduleOn
        eventData["with_recommendations"] = withRecommendations
        WebEngage.get().analytics().track("on_order_confirmation_section", eventData)
    }

    /**
     * Sends only the order id and the add-on count, under the separate event name
     * click_place_order_1.
     */
    fun logPlaceOrderEvent1(orderId:String, addOnsQuantity:Int) {
        val eventData: MutableMap<String, Any?> = HashMap()
        eventData["user_id"] = GeneralUtility.getUserIdOnRegion(globals?.session?.user?.userId.toString())
        eventData["id_user"] = globals?.session?.user?.userId
        eventData["country"] = RegionConfigs.selectedRegion.regionIdentifier
        eventData["session_id"] = globals?.session?.sessionStartTime
        eventData["order_id"] = orderId
        eventData["add_ons_quantity"] = addOnsQuantity
        WebEngage.get().analytics().track("click_place_order_1", eventData)
    }
}
