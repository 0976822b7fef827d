/*
 * Keeps a shared catalogue of event templates keyed by integer id, and turns a looked-up template
 * into a timestamped, screen-labelled event. createEventsHashMap fills the catalogue once, when
 * this file's facade class loads. The catalogue and a process-wide event queue are each exposed as
 * one shared instance. createEvent stamps a copy of a template, while createEventWithAttributes
 * builds a new event from the template's name and code and attaches a caller payload. Both take
 * the time from getTimeStamp. When no screen name is set, both read the code's first two
 * characters as a number and pass it to getScreenName for a label.
 */
package com.midelix.autoeventloggin

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.Queue

@get:JvmName("eventsQueue")
val eventsQueue: Queue<EventData> = LinkedList<EventData>()

/**
 * Renamed for the same reason as the queue, so the Java getter is eventsHashMap() and does not
 * clash with getEventsHashMap(). Its initializer calls createEventsHashMap exactly once, so the
 * whole catalogue exists before any caller can read it. Later reads reflect any puts or removals
 * callers have made, since the map stays mutable.
 */
@get:JvmName("eventsHashMap")
val eventsHashMap: HashMap<Int, EventData> = createEventsHashMap()

/**
 * Returns the single queue instance, not a snapshot, so an element one caller offers is the one
 * another caller of this function or of the eventsQueue property will poll. Java reaches it as the
 * static getEventsQueue() on the file's facade class.
 */
fun getEventsQueue(): Queue<EventData> {
    return eventsQueue
}

/**
 * Returns the live, mutable map, not a copy. The EventData values inside it are the same instances
 * on every lookup; createEvent stamps copies of them.
 */
fun getEventsHashMap(): HashMap<Int, EventData> {
    // Returns the same object the eventsHashMap property holds, so a put or remove made through
    // either one is seen through the other. A lookup by an id that was never inserted returns
    // null, which createEvent passes straight back.
    return eventsHashMap
}

/**
 * Stamps a copy of the given event and returns it, so the template from getEventsHashMap stays as
 * it is and an event that happens twice is queued twice, each with its own createdAt. A null
 * argument, such as a map lookup of an absent key, comes back as null, and nothing is logged.
 */
fun createEvent(eventDataObject: EventData?): EventData? {
    // Only createdAt is overwritten on the copy every time. A screen name the template already
    // holds is kept, because the derivation below runs only when that field is null or empty.
    val event = eventDataObject?.copy()
    // let runs only for a non-null copy and names it it. The lambda's result is dropped, since the
    // function returns event itself after the block.
    event?.let {
        // The stamp is taken at creation time, in the device's default time zone and
        // getTimeStamp's default pattern. Two calls a second apart get different strings; two
        // calls within the same second can get identical ones.
        it.createdAt = getTimeStamp()
        // Without a screen name, derive it from the first two digits of the event code
        if (it.screenName.isNullOrEmpty()) {
            // A null code leaves the screen number null, and the screen name becomes "", not null.
            // A code shorter than two characters throws StringIndexOutOfBoundsException, and a
            // non-numeric prefix throws NumberFormatException. A leading zero is harmless: "01-03"
            // yields 1, which is "Region".
            it.screenName = getScreenName(it.code?.substring(0, 2)?.toInt())
        }
        // Verbose-level log under the tag "event_added", showing the new fields.
        Log.v("event_added", it.toString())
    }
    // Non-null in, non-null out.
    return event
}

/**
 * The extension compiles to a static method taking one EventData, which is the same JVM signature
 * as createEvent above, so it is published to Java as createEventOf. In the body,
 * createEvent(this) resolves to that one-argument function, not to this receiver-only extension,
 * so there is no recursion. A null receiver returns null.
 */
@JvmName("createEventOf")
fun EventData?.createEvent(): EventData? = createEvent(this)

/**
 * Looks up a screen label by exact number. Every number from 1 to 62 has an entry, then only 70,
 * 80, 90 and 100. Any other input falls to else and gives an empty string, never null: 0 from the
 * app-level "00" codes, a gap such as 63, a negative number, or null. Every two-digit prefix used
 * in createEventsHashMap, other than "00", has a label here.
 */
fun getScreenName(screenCode: Int?): String {
    // when compares the Int? by equality, so a null argument matches no branch constant and
    // reaches else.
    return when (screenCode) {
        1 -> "Region"
        2 -> "Onboarding"
        3 -> "Landing"
        // Code "04-13" gives the prefix "04", which parses to 4, so every event keyed 401 to 413
        // gets "Login" when its label is derived.
        4 -> "Login"

        // Labels are matched by number alone; the section titles in createEventsHashMap are
        // separate text. For example, the block headed COMPANY SEARCH uses prefix 05, so its
        // events get "Company/Building Search".
        5 -> "Company/Building Search"
        6 -> "Home Detail Dialog"
        7 -> "Select type"
        8 -> "Map"
        9 -> "User Detail"
        10 -> "Phone"
        11 -> "Phone Verification"
        12 -> "Home Detail"
        13 -> "Company Detail"
        14 -> "Account Screen"
        15 -> "Saved Addresses Screen"
        16 -> "Manage Notification Screen"
        17 -> "Manage Other Notification Screen"
        18 -> "My Profile Screen"
        19 -> "Change Details Screen"
        20 -> "Update Email Screen"
        21 -> "Change Password Screen"
        22 -> "Payment Method Screen"
        23 -> "Edit Payment Method Screen"
        24 -> "Account Credit Screen"
        25 -> "Add a Promo Code Screen"
        26 -> "Refer & Earn Screen"
        27 -> "Region & Language Screen"

        // Code "29-08", at key 2908, takes prefix 29 and gets "Orders Details Screen". No map
        // entry uses event number 01 for screens 28 to 33, but the label depends only on the
        // prefix.
        28 -> "My Orders Screen"
        29 -> "Orders Details Screen"
        30 -> "Contact Support"
        31 -> "Orders Help"

        // The label for 35, "Menu Screen", covers the block headed DAILY MENU SCREEN. The label
        // for 34, "Menu Detail Screen", covers the block headed MENU DESCRIPTION/MENU DETAIL
        // SCREEN.
        32 -> "Meal Preference Screen"
        33 -> "Pro Modal Screen"
        34 -> "Menu Detail Screen"
        35 -> "Menu Screen"
        36 -> "Rating Screen"
        37 -> "Order Confirmation Screen"

        // The order of branches has no effect on the result, since each number matches at most one
        // branch. The map writes its 44, 45 and 42 blocks before 41, yet "41-10" still reaches
        // "Pro Renewal Screen" here.
        38 -> "Lunch Off company"
        39 -> "Lunch Off building"
        40 -> "No Internet"
        41 -> "Pro Renewal Screen"
        42 -> "Edit Menu Detail Screen"
        43 -> "Dine In Offers"
        44 -> "Savings Screen"
        45 -> "Your Cart Screen"
        46 -> "Checkout Screen"
        47 -> "Help Screen"
        48 -> "Help Questions Screen"
        49 -> "Help Answer Screen"
        50 -> "Bottom sheet"
        51 -> "Help Submit Reponse Success Screen"
        52 -> "Help Cancel Order Dialog"
        53 -> "Order Tracking Screen"
        54 -> "Add Promo Code Modal Screen"
        55 -> "My Favorites Screen"
        56 -> "Multiple Subscriptions Screen"
        57 -> "Multiple Subscription Detail Screen"
        58 -> "Dine In Offer Details"
        59 -> "Offer Redeem Screen"
        60 -> "Place Order Dialog"
        61 -> "Redeemed Offers Screen"
        62 -> "Order Cancellation Screen"
        // 70, 80 and 90 match the prefixes of the fragment blocks near the end of the map; for
        // example, "80-08" parses to 80 and gives "Connect HR fragment". Numbers 63 to 69 and 71
        // to 79 have no branch, so they give "".
        70 -> "Favorite Restaurant fragment"
        80 -> "Connect HR fragment"
        90 -> "Sample Menu fragment"
        100 -> "Open Menu Feature"
        else -> ""
    }
}

/**
 * Builds a new EventData from only the template's name and code; no other field of the template is
 * read. It then sets the stamp, the screen name and the payload. A null template still yields an
 * event, with null name and code; unless a screen name is passed, its screen name becomes ""
 * because getScreenName(null) falls to else. Unlike createEvent, the result is never null, and
 * every call makes a new object.
 */
fun createEventWithAttributes(eventData: EventData?, attrs: Any?, screenName: String = ""): EventData {
    // The default empty screenName selects the two-argument constructor, which leaves the screen
    // name to the constructor's own default.
    val data = if (screenName.isEmpty()) {
        EventData(eventData?.name, eventData?.code)
    } else {
        // A non-empty screenName is handed to the three-argument constructor as given, with no
        // trimming or check.
        EventData(eventData?.name, eventData?.code, screenName)
    }
    // The steps run in a fixed order on one object: stamp, screen name, payload, then log. As a
    // result, the logged text already contains attrs and the derived label.
    data.apply {
        // Uses the same stamp source as createEvent, taken when this function runs. Any createdAt
        // on the template is ignored, because the template is not copied.
        createdAt = getTimeStamp()
        if (this.screenName.isNullOrEmpty()) {
            // With the default argument, this derives the label from the code; for example, code
            // "46-06" gives 46 and "Checkout Screen". It has the same failure cases as
            // createEvent's derivation, and any exception reaches the caller because nothing here
            // catches it.
            this.screenName = getScreenName(code?.substring(0, 2)?.toInt())
        }
        // Any object, or null, is accepted as the payload; nothing here checks its type or
        // converts it.
        attributes = attrs
        // Logs under the same "event_added" verbose tag as createEvent. Inside apply, data and
        // this are the same object, so the logged values are the ones just set.
        Log.v("event_added", data.toString())
    }
    // The returned event is never one of the map's templates, so changing it leaves
    // getEventsHashMap's entries as they are.
    return data
}

/**
 * Published to Java as createEventWithAttributesOf, because otherwise the extension would have the
 * same static signature as the function above. Its screenName default of "" matches the base
 * function, so template.createEventWithAttributes(payload) gives the same result as
 * createEventWithAttributes(template, payload).
 */
@JvmName("createEventWithAttributesOf")
fun EventData?.createEventWithAttributes(attrs: Any?, screenName: String = ""): EventData =
    createEventWithAttributes(this, attrs, screenName)

/**
 * Builds a new SimpleDateFormat on every call, so no formatter instance is shared between calls or
 * threads. Locale.ENGLISH keeps digits and separators in ASCII whatever the device language; the
 * time zone is the JVM default. The default pattern gives 19 characters: a four-digit year,
 * two-digit month and day, then 24-hour hour, minute and second, with no zone or milliseconds. An
 * invalid pattern in formate makes the constructor throw IllegalArgumentException.
 */
fun getTimeStamp(formate: String = "yyyy-MM-dd HH:mm:ss"): String {
    val dateFormat = SimpleDateFormat(formate, Locale.ENGLISH)
    // Date() reads the current time here, after the formatter exists, so each call reports its own
    // moment. With the default pattern, fields run from year down to second at fixed widths, so
    // sorting these strings as text sorts them by time within one time zone.
    return dateFormat.format(Date())
}

/**
 * Builds the catalogue in a new HashMap, which the eventsHashMap initializer stores once. Apart
 * from the two app-level entries, each key is the code's screen number times 100 plus its event
 * number; for example, "05-14" sits at 514 and "34-25" at 3425. Names repeat across screens, such
 * as "clicked_cross/back_button", so the key and code, not the name, tell entries apart. A HashMap
 * keeps one value per key, so writing a key again would replace the earlier entry, and the order
 * of the puts has no effect on lookups.
 */
private fun createEventsHashMap(): HashMap<Int, EventData> {
    // Each entry is built from only a name and a code. createEvent or createEventWithAttributes
    // fills in a screen name later, from the code's prefix, when that field is null or empty.
    val eventsHashMap = HashMap<Int, EventData>()
    //----------------------------------------- APP LAUNCH / CLOSE ------------------------------
    eventsHashMap[-1000] = EventData("app_launch", "00-01")
    // Keys -1000 and -2000 do not follow the screen-times-100 rule, which for codes "00-01" and
    // "00-02" would give 1 and 2. Their prefix "00" parses to 0, which getScreenName does not
    // list, so a derived screen name for these two events is "".
    eventsHashMap[-2000] = EventData("app_close", "00-02")
    //----------------------------------------- SCREEN REGION ------------------------------
    eventsHashMap[101] = EventData("clicked_uae", "01-01")
    // Screen 1: keys 101 to 107 pair with codes "01-01" to "01-07", and each one labels as
    // "Region" when derived.
    eventsHashMap[102] = EventData("clicked_ksa", "01-02")
    eventsHashMap[103] = EventData("clicked_ksa_arabic", "01-03")
    eventsHashMap[104] = EventData("region_selection_scroll_up", "01-04")
    eventsHashMap[105] = EventData("region_selection_scroll_down", "01-05")
    eventsHashMap[106] = EventData("region_screen_launched", "01-06")
    eventsHashMap[107] = EventData("clicked_pakistan", "01-07")

    //----------------------------------------- SCREEN ONBOARDING ------------------------------
    eventsHashMap[201] = EventData("swipe_onboarding", "02-01")
    // Screen 2: keys 201 to 204 pair with codes "02-01" to "02-04" and label as "Onboarding"; a
    // lookup by any other 2xx id returns null.
    eventsHashMap[202] = EventData("clicked_get_started", "02-02")
    eventsHashMap[203] = EventData("clicked_switch_region", "02-03")
    eventsHashMap[204] = EventData("onboarding_screen_launched", "02-04")
    //----------------------------------------- SCREEN LANDING ------------------------------
    eventsHashMap[301] = EventData("clicked_google", "03-01")
    // There is no entry at 304, between 303 and 305, so getEventsHashMap()[304] is null, and
    // createEvent on it returns null without logging.
    eventsHashMap[302] = EventData("clicked_fb", "03-02")
    eventsHashMap[303] = EventData("clicked_email", "03-03")
    eventsHashMap[305] = EventData("clicked_terms_of_use_on_landing_page", "03-05")
    eventsHashMap[306] = EventData("landing_screen_launched", "03-06")
    //----------------------------------------- SCREEN LOGIN ------------------------------
    eventsHashMap[401] = EventData("email_field_in_focus", "04-01")
    // The names at 401 and 402 appear again at 903 and 904 under screen 9. The key picks the
    // template, and the derived labels differ: "Login" here and "User Detail" there.
    eventsHashMap[402] = EventData("password_field_in_focus", "04-02")
    eventsHashMap[403] = EventData("clicked_continue_with_email", "04-03")
    eventsHashMap[404] = EventData("clicked_continue_with_email_and_login_password", "04-04")
    eventsHashMap[405] = EventData("clicked_continue_with_email_and_create_password", "04-05")
    eventsHashMap[406] = EventData("clicked_forgot_password", "04-06")
    eventsHashMap[407] = EventData("clicked_terms_of_use_on_login_page", "04-07")
    eventsHashMap[408] = EventData("clicked_cross/back_button", "04-08")
    eventsHashMap[409] = EventData("clicked_visible_password", "04-09")
    eventsHashMap[410] = EventData("clicked_not_visible_password", "04-10")
    eventsHashMap[411] = EventData("login_page_scroll_up", "04-11")
    eventsHashMap[412] = EventData("login_page_scroll_down", "04-12")
    eventsHashMap[413] = EventData("login_screen_launched", "04-13")

    //----------------------------------------- SCREEN COMPANY SEARCH ------------------------------
    eventsHashMap[501] = EventData("search_field_in_focus", "05-01")
    // Two-digit event numbers carry straight into the key: "05-10" is key 510 and "05-15" is 515,
    // all labelled "Company/Building Search".
    eventsHashMap[502] = EventData("home_selected", "05-02")
    eventsHashMap[503] = EventData("company_selected", "05-03")
    eventsHashMap[504] = EventData("click_add_address_button_home", "05-04")
    eventsHashMap[505] = EventData("click_add_address_button_company", "05-05")
    eventsHashMap[506] = EventData("click_add_address_text_home", "05-06")
    eventsHashMap[507] = EventData("click_add_address_text_company", "05-07")
    eventsHashMap[508] = EventData("clicked_cross/back_button", "05-08")
    eventsHashMap[509] = EventData("company_building_search_page_scroll_up", "05-09")
    eventsHashMap[510] = EventData("company_building_search_page_scroll_down", "05-10")
    eventsHashMap[511] = EventData("company_building_search_screen_launched", "05-11")
    eventsHashMap[512] = EventData("company_toggle_selected", "05-12")
    eventsHashMap[513] = EventData("home_toggle_selected", "05-13")
    eventsHashMap[514] = EventData("clicked_on_add_villa", "05-14")
    eventsHashMap[515] = EventData("clear_search_button_clicked", "05-15")

    //----------------------------------------- HOME DIALOG ------------------------------
    eventsHashMap[601] = EventData("home_name_field_in_focus", "06-01")
    // These names repeat at 1201 to 1203. The prefix decides the label: "Home Detail Dialog" for
    // 06 and "Home Detail" for 12.
    eventsHashMap[602] = EventData("floor_no_field_in_focus", "06-02")
    eventsHashMap[603] = EventData("apartment_no_field_in_focus", "06-03")
    eventsHashMap[604] = EventData("clicked_save_button", "06-04")
    eventsHashMap[605] = EventData("clicked_cross/back_button", "06-05")
    eventsHashMap[606] = EventData("home_detail_screen_launched", "06-06")

    //----------------------------------------- TYPE SELECTION ------------------------------
    eventsHashMap[701] = EventData("select_add_new_company", "07-01")
    // "clicked_confirm_button" here at 703 and on the map screen at 802 are separate templates,
    // labelled "Select type" and "Map".
    eventsHashMap[702] = EventData("select_add_new_home", "07-02")
    eventsHashMap[703] = EventData("clicked_confirm_button", "07-03")
    eventsHashMap[704] = EventData("clicked_cross/back_button", "07-04")
    eventsHashMap[705] = EventData("select_type_screen_launched", "07-05")
    //----------------------------------------- MAP SCREEN ------------------------------
    eventsHashMap[801] = EventData("search_place_item_clicked", "08-01")
    // Code "08-02" has a leading zero in its prefix; "08".toInt() is 8, so the label is "Map".
    eventsHashMap[802] = EventData("clicked_confirm_button", "08-02")
    eventsHashMap[803] = EventData("clicked_cross/back_button", "08-03")
    eventsHashMap[804] = EventData("map_screen_launched", "08-04")
    eventsHashMap[805] = EventData("company_toggle_selected", "08-05")
    //----------------------------------------- USER DETAIL SCREEN ------------------------------
    eventsHashMap[901] = EventData("first_name_field_in_focus", "09-01")
    // Screen 9 runs from 901 to 910; "09-10" gives key 910 and the label "User Detail".
    eventsHashMap[902] = EventData("last_name_field_in_focus", "09-02")
    eventsHashMap[903] = EventData("email_field_in_focus", "09-03")
    eventsHashMap[904] = EventData("password_field_in_focus", "09-04")
    eventsHashMap[905] = EventData("clicked_terms_of_use_on_user_information_page", "09-05")
    eventsHashMap[906] = EventData("clicked_next_button", "09-06")
    eventsHashMap[907] = EventData("clicked_cross/back_button", "09-07")
    eventsHashMap[908] = EventData("user_details_page_scroll_up", "09-08")
    eventsHashMap[909] = EventData("user_details_page_scroll_down", "09-09")
    eventsHashMap[910] = EventData("user_detail_screen_launched", "09-10")

    //----------------------------------------- PHONE SCREEN ------------------------------
    eventsHashMap[1001] = EventData("phone_number_field_in_focus", "10-01")
    // This is the first block whose keys have four digits: screen 10 times 100 plus event 2 gives
    // 1002 for code "10-02", labelled "Phone".
    eventsHashMap[1002] = EventData("click_next_button", "10-02")
    eventsHashMap[1003] = EventData("clicked_cross/back_button", "10-03")
    eventsHashMap[1004] = EventData("clicked_on_phone_code", "10-04")
    eventsHashMap[1005] = EventData("clicked_on_country_in_bottomsheet", "10-05")
    eventsHashMap[1006] = EventData("clicked_on_cancel_in_bottomsheet", "10-06")
    eventsHashMap[1007] = EventData("search_country_field_in_focus", "10-07")
    eventsHashMap[1008] = EventData("phone_number_page_scroll_up", "10-08")
    eventsHashMap[1009] = EventData("phone_number_page_scroll_down", "10-09")
    eventsHashMap[1010] = EventData("clicked_skip_phone_number", "10-10")
    eventsHashMap[1011] = EventData("phone_screen_launched", "10-11")

    //----------------------------------------- PHONE VERIFICATION SCREEN ------------------------------
    eventsHashMap[1101] = EventData("verification_field_in_focus", "11-01")
    // Screen 11 uses keys 1101 to 1107, all labelled "Phone Verification".
    eventsHashMap[1102] = EventData("clicked_change_number_button", "11-02")
    eventsHashMap[1103] = EventData("clicked_resend_code_button", "11-03")
    eventsHashMap[1104] = EventData("clicked_verify_button", "11-04")
    eventsHashMap[1105] = EventData("clicked_cross/back_button", "11-05")
    eventsHashMap[1106] = EventData("clicked_i_will_do_this_later_button", "11-06")
    eventsHashMap[1107] = EventData("phone_verification_screen_launched", "11-07")

    //----------------------------------------- HOME SCREEN ------------------------------
    eventsHashMap[1201] = EventData("home_name_field_in_focus", "12-01")
    // 1209 comes after the launch entry 1208 in the source; a lookup needs only the exact key, not
    // any order.
    eventsHashMap[1202] = EventData("floor_no_field_in_focus", "12-02")
    eventsHashMap[1203] = EventData("apartment_no_field_in_focus", "12-03")
    eventsHashMap[1204] = EventData("clicked_add_address_button", "12-04")
    eventsHashMap[1205] = EventData("clicked_cross/back_button", "12-05")
    eventsHashMap[1206] = EventData("home_details_page_scroll_up", "12-06")
    eventsHashMap[1207] = EventData("home_details_page_scroll_down", "12-07")
    eventsHashMap[1208] = EventData("home_detail_screen_launched", "12-08")
    eventsHashMap[1209] = EventData("home_address_field_in_focus", "12-09")
    //----------------------------------------- COMPANY SCREEN ------------------------------
    eventsHashMap[1301] = EventData("office_number_field_in_focus", "13-01")
    // Screen 13 gets "Company Detail"; here too, 1309 comes after the launch entry 1308.
    eventsHashMap[1302] = EventData("address_field_in_focus", "13-02")
    eventsHashMap[1303] = EventData("no_of_employees_field_in_focus", "13-03")
    eventsHashMap[1304] = EventData("clicked_add_company_button", "13-04")
    eventsHashMap[1305] = EventData("clicked_cross/back_button", "13-05")
    eventsHashMap[1306] = EventData("company_details_page_scroll_up", "13-06")
    eventsHashMap[1307] = EventData("company_details_page_scroll_down", "13-07")
    eventsHashMap[1308] = EventData("company_detail_screen_launched", "13-08")
    eventsHashMap[1309] = EventData("building_Name_field_in_focus", "13-09")

    //------------------------------------- ACCOUNT SCREEN ---------------------------------
    eventsHashMap[1401] = EventData("clicked_my_orders", "14-01")
    // Screen 14 holds 24 entries, 1401 to 1424 with no gaps, all labelled "Account Screen".
    eventsHashMap[1402] = EventData("clicked_saved_addresses", "14-02")
    eventsHashMap[1403] = EventData("clicked_ramadan_row", "14-03")
    eventsHashMap[1404] = EventData("clicked_manage_notifications", "14-04")
    eventsHashMap[1405] = EventData("clicked_meal_preference", "14-05")
    eventsHashMap[1406] = EventData("clicked_my_profile", "14-06")
    eventsHashMap[1407] = EventData("clicked_munchon_pro", "14-07")
    eventsHashMap[1408] = EventData("clicked_payment_methods", "14-08")
    eventsHashMap[1409] = EventData("clicked_accounts_credits", "14-09")
    eventsHashMap[1410] = EventData("clicked_invite_friend", "14-10")
    eventsHashMap[1411] = EventData("clicked_faqs", "14-11")
    eventsHashMap[1412] = EventData("clicked_region_and_language", "14-12")
    eventsHashMap[1413] = EventData("clicked_contact_us", "14-13")
    eventsHashMap[1414] = EventData("clicked_terms", "14-14")
    eventsHashMap[1415] = EventData("clicked_log_out", "14-15")
    eventsHashMap[1416] = EventData("clicked_cross/back_button", "14-16")
    eventsHashMap[1417] = EventData("account_page_scroll_up", "14-17")
    eventsHashMap[1418] = EventData("account_page_scroll_down", "14-18")
    eventsHashMap[1419] = EventData("continue_to_sign_up_or_login", "14-19")
    eventsHashMap[1420] = EventData("account_screen_launched", "14-20")
    eventsHashMap[1421] = EventData("clicked_lifetime_saving_banner", "14-21")
    eventsHashMap[1422] = EventData("clicked_save_more_link", "14-22")
    eventsHashMap[1423] = EventData("clicked_active_chat", "14-23")
    eventsHashMap[1424] = EventData("clicked_help", "14-24")
    //------------------------------------- SAVED ADDRESS SCREEN ---------------------------------
    eventsHashMap[1501] = EventData("clicked_cross/back_button", "15-01")
    // Screen 15 labels as "Saved Addresses Screen". "clicked_add_home_address", at 1504 here, also
    // exists at 5004 under "Bottom sheet".
    eventsHashMap[1502] = EventData("clicked_work_button", "15-02")
    eventsHashMap[1503] = EventData("clicked_home_button", "15-03")
    eventsHashMap[1504] = EventData("clicked_add_home_address", "15-04")
    eventsHashMap[1505] = EventData("clicked_add_company_address", "15-05")
    eventsHashMap[1506] = EventData("saved_address_screen_launched", "15-06")
    //------------------------------------- MANAGE NOTIFICATIONS SCREEN ---------------------------------
    eventsHashMap[1601] = EventData("clicked_cross/back_button", "16-01")
    // There is no entry at 1605, between 1604 and 1606, so a lookup for it returns null.
    eventsHashMap[1602] = EventData("clicked_snooze_notifications_toggle_button", "16-02")
    eventsHashMap[1603] = EventData("clicked_push_notifications_toggle_button", "16-03")
    eventsHashMap[1604] = EventData("clicked_menu_time_button", "16-04")
    eventsHashMap[1606] = EventData("clicked_menu_time_drawer_done_button", "16-06")
    eventsHashMap[1607] = EventData("clicked_remind_me_to_order_toggle_button", "16-07")
    eventsHashMap[1608] = EventData("clicked_sms_delivery_toggle_button", "16-08")
    eventsHashMap[1609] = EventData("clicked_manage_other_notifications_button", "16-09")
    eventsHashMap[1610] = EventData("clicked_snooze_time_row", "16-10")
    eventsHashMap[1611] = EventData("notifications_page_scroll_up", "16-11")
    eventsHashMap[1612] = EventData("notifications_page_scroll_down", "16-12")
    eventsHashMap[1613] = EventData("manage_notification_screen_launched", "16-13")
    //------------------------------------- MANAGE OTHER NOTIFICATIONS SCREEN ---------------------------------
    eventsHashMap[1701] = EventData("clicked_cross/back_button", "17-01")
    // Screen 17, keys 1701 to 1713, labels as "Manage Other Notification Screen", whatever the
    // launch event's own name says.
    eventsHashMap[1702] = EventData("clicked_breakfast_daily_menu_sms_toggle_button", "17-02")
    eventsHashMap[1703] = EventData("clicked_breakfast_daily_menu_email_toggle_button", "17-03")
    eventsHashMap[1704] = EventData("clicked_lunch_daily_menu_sms_toggle_button", "17-04")
    eventsHashMap[1705] = EventData("clicked_lunch_daily_menu_email_toggle_button", "17-05")
    eventsHashMap[1706] = EventData("clicked_dinner_daily_menu_sms_toggle_button", "17-06")
    eventsHashMap[1707] = EventData("clicked_dinner_daily_menu_email_toggle_button", "17-07")
    eventsHashMap[1708] = EventData("clicked_weekly_menu_email_toggle_button", "17-08")
    eventsHashMap[1709] = EventData("clicked_product_offers_rewards_sms_toggle_button", "17-09")
    eventsHashMap[1710] = EventData("clicked_product_offers_rewards_sms_email_toggle_button", "17-10")
    eventsHashMap[1711] = EventData("other_notifications_page_scroll_up", "17-11")
    eventsHashMap[1712] = EventData("other_notifications_page_scroll_down", "17-12")
    eventsHashMap[1713] = EventData("manager_other_notification_screen_launched", "17-13")
    //------------------------------------- MY PROFILE SCREEN ---------------------------------
    eventsHashMap[1801] = EventData("clicked_cross/back_button", "18-01")
    // Screen 18 uses keys 1801 to 1811, all labelled "My Profile Screen".
    eventsHashMap[1802] = EventData("click_first_name_last_name_button", "18-02")
    eventsHashMap[1803] = EventData("clicked_add_phone_number_button", "18-03")
    eventsHashMap[1804] = EventData("clicked_email_button", "18-04")
    eventsHashMap[1805] = EventData("clicked_email_unverified/verified_button", "18-05")
    eventsHashMap[1806] = EventData("clicked_password_button", "18-06")
    eventsHashMap[1807] = EventData("profile_page_scroll_up", "18-07")
    eventsHashMap[1808] = EventData("profile_page_scroll_down", "18-08")
    eventsHashMap[1809] = EventData("profile_birthday_button", "18-09")
    eventsHashMap[1810] = EventData("profile_nationality_button", "18-10")
    eventsHashMap[1811] = EventData("my_profile_screen_launched", "18-11")
    //------------------------------------- CHANGE DETAILS SCREEN ---------------------------------
    eventsHashMap[1901] = EventData("clicked_cross/back_button", "19-01")
    // Code "19-05" sits at key 1905 and gets "Change Details Screen".
    eventsHashMap[1902] = EventData("click_first_name_field_in_focus", "19-02")
    eventsHashMap[1903] = EventData("click_last_name_field_in_focus", "19-03")
    eventsHashMap[1904] = EventData("clicked_update_button", "19-04")
    eventsHashMap[1905] = EventData("change_detail_screen_launched", "19-05")
    //------------------------------------- CHANGE EMAIL SCREEN ---------------------------------
    eventsHashMap[2001] = EventData("clicked_cross/back_button", "20-01")
    // This block is headed CHANGE EMAIL, but prefix 20 labels these events "Update Email Screen",
    // since labels come only from getScreenName.
    eventsHashMap[2002] = EventData("click_email_field_in_focus", "20-02")
    eventsHashMap[2003] = EventData("clicked_update_button", "20-03")
    eventsHashMap[2004] = EventData("update_email_screen_launched", "20-04")
    //------------------------------------- CHANGE PASSWORD SCREEN ---------------------------------
    eventsHashMap[2101] = EventData("clicked_cross/back_button", "21-01")
    // Screen 21 runs from 2101 to 2111; "21-11" gives "Change Password Screen".
    eventsHashMap[2102] = EventData("clicked_current_password_field_in_focus", "21-02")
    eventsHashMap[2103] = EventData("clicked_new_password_field_in_focus", "21-03")
    eventsHashMap[2104] = EventData("clicked_retype_new_password_field_in_focus", "21-04")
    eventsHashMap[2105] = EventData("clicked_show_current_password_button", "21-05")
    eventsHashMap[2106] = EventData("clicked_show_new_password_button", "21-06")
    eventsHashMap[2107] = EventData("clicked_show_retype_new_password_button", "21-07")
    eventsHashMap[2108] = EventData("clicked_update_button", "21-08")
    eventsHashMap[2109] = EventData("change_password_page_scroll_up", "21-09")
    eventsHashMap[2110] = EventData("change_password_page_scroll_down", "21-10")
    eventsHashMap[2111] = EventData("change_password_screen_launched", "21-11")
    //------------------------------------- PAYMENT METHOD SCREEN ---------------------------------
    eventsHashMap[2201] = EventData("clicked_cross/back_button", "22-01")
    // "22-05" sits at 2205 and labels as "Payment Method Screen".
    eventsHashMap[2202] = EventData("clicked_default_button", "22-02")
    eventsHashMap[2203] = EventData("clicked_add_a_new_card_button", "22-03")
    eventsHashMap[2204] = EventData("clicked_add_promo_code_button", "22-04")
    eventsHashMap[2205] = EventData("payment_method_scroll_up", "22-05")
    eventsHashMap[2206] = EventData("payment_method_scroll_down", "22-06")
    eventsHashMap[2207] = EventData("payment_method_screen_launched", "22-07")
    //------------------------------------- EDIT PAYMENT METHOD SCREEN ---------------------------------
    eventsHashMap[2301] = EventData("clicked_cross/back_button", "23-01")
    // Screen 23 runs from 2301 to 2308, all labelled "Edit Payment Method Screen".
    eventsHashMap[2302] = EventData("clicked_make_default_toggle_button", "23-02")
    eventsHashMap[2303] = EventData("clicked_remove_card_button", "23-03")
    eventsHashMap[2304] = EventData("edit_payment_method_page_scroll_up", "23-04")
    eventsHashMap[2305] = EventData("edit_payment_method_page_scroll_down", "23-05")
    eventsHashMap[2306] = EventData("clicked_add_card_button", "23-06")
    eventsHashMap[2307] = EventData("mada_card_added", "23-07")
    eventsHashMap[2308] = EventData("edit_payment_method_screen_launched", "23-08")
    //------------------------------------- ACCOUNT CREDIT SCREEN ---------------------------------
    eventsHashMap[2401] = EventData("clicked_cross/back_button", "24-01")
    // "24-02" at 2402 gives "Account Credit Screen", while the same name at 2204 gives "Payment
    // Method Screen".
    eventsHashMap[2402] = EventData("clicked_add_promo_code_button", "24-02")
    eventsHashMap[2403] = EventData("account_credit_page_scroll_up", "24-03")
    eventsHashMap[2404] = EventData("account_credit_page_scroll_down", "24-04")
    eventsHashMap[2405] = EventData("account_credit_screen_launched", "24-05")
    //------------------------------------- ADD PROMO CODE SCREEN ---------------------------------
    eventsHashMap[2501] = EventData("clicked_cross/back_button", "25-01")
    // Screen 25 has four entries, 2501 to 2504, labelled "Add a Promo Code Screen".
    eventsHashMap[2502] = EventData("clicked_add_a_promo_code_field_in_focus", "25-02")
    eventsHashMap[2503] = EventData("clicked_activate_button", "25-03")
    eventsHashMap[2504] = EventData("add_a_promo_code_screen_launched", "25-04")
    //------------------------------------- REFER & EARN SCREEN ---------------------------------
    eventsHashMap[2601] = EventData("clicked_cross/back_button", "26-01")
    // Screen 26 uses keys 2601 to 2604, labelled "Refer & Earn Screen".
    eventsHashMap[2602] = EventData("clicked_share_invite_button", "26-02")
    eventsHashMap[2603] = EventData("clicked_whats_on_your_mind_field_in_focus", "26-03")
    eventsHashMap[2604] = EventData("refer_&_earn_screen_launched", "26-04")
    //------------------------------------- REGION & LANGUAGE SCREEN ---------------------------------
    eventsHashMap[2701] = EventData("clicked_uae_english_button", "27-01")
    // 2706 is written after the launch entry 2705; "27-06" still labels as "Region & Language
    // Screen".
    eventsHashMap[2702] = EventData("clicked_ksa_english_button", "27-02")
    eventsHashMap[2703] = EventData("clicked_ksa_arabic_button", "27-03")
    eventsHashMap[2704] = EventData("clicked_cross/back_button", "27-04")
    eventsHashMap[2705] = EventData("region_&_language_screen_launched", "27-05")
    eventsHashMap[2706] = EventData("clicked_pakistan_english_button", "27-06")
    //------------------------------------- MY ORDER OVERVIEW SCREEN ---------------------------------
    eventsHashMap[2802] = EventData("clicked_active_order", "28-02")
    // Screen 28 starts at 2802; there is no 2801, so that id returns null.
    eventsHashMap[2803] = EventData("clicked_history_order", "28-03")
    eventsHashMap[2804] = EventData("clicked_view_menu_button", "28-04")
    eventsHashMap[2805] = EventData("my_orders_scroll_up", "28-05")
    eventsHashMap[2806] = EventData("my_orders_scroll_down", "28-06")
    eventsHashMap[2807] = EventData("my_order_screen_launched", "28-07")
    eventsHashMap[2808] = EventData("clicked_on_favourite_btn", "28-08")
    eventsHashMap[2809] = EventData("favourite_meal_added", "28-09")
    eventsHashMap[2810] = EventData("favourite_meal_removed", "28-10")

    //------------------------------------- ORDER DETAIL SCREEN ---------------------------------
    eventsHashMap[2902] = EventData("clicked_cancel_order_button", "29-02")
    // Screen 29 has no 2901 or 2905; its keys are 2902 to 2904 and 2906 to 2908.
    eventsHashMap[2903] = EventData("clicked_support_button", "29-03")
    eventsHashMap[2904] = EventData("clicked_rating", "29-04")
    eventsHashMap[2906] = EventData("my_order_detail_scroll_up", "29-06")
    eventsHashMap[2907] = EventData("my_order_detail_scroll_down", "29-07")
    eventsHashMap[2908] = EventData("orders_details_screen_launched", "29-08")

    //------------------------------------- CONTACT SUPPORT SCREEN ---------------------------------
    eventsHashMap[3002] = EventData("clicked_chat_with_support_button", "30-02")
    // Screen 30 has three entries, 3002, 3003 and 3007, all labelled "Contact Support".
    eventsHashMap[3003] = EventData("click_call_support_button", "30-03")
    eventsHashMap[3007] = EventData("contact_support_screen_launched", "30-07")

    //------------------------------------- ORDERS HELP SCREEN ---------------------------------
    eventsHashMap[3102] = EventData("clicked_my_order_was_late_button", "31-02")
    // Screen 31's keys are 3102 to 3106 and 3108; 3107 has no entry.
    eventsHashMap[3103] = EventData("clicker_i_received_an_sms_but_i_cant_find_my_order_button", "31-03")
    eventsHashMap[3104] = EventData("clicked_my_order_is_missing_something_button", "31-04")
    eventsHashMap[3105] = EventData("clicked_i_received_an_incorrect_order_button", "31-05")
    eventsHashMap[3106] = EventData("clicked_i_have_another_issue_button", "31-06")
    eventsHashMap[3108] = EventData("orders_help_screen_launched", "31-08")
    //------------------------------------- MEAL PREFERENCE SCREEN ---------------------------------
    eventsHashMap[3202] = EventData("click_meat_button", "32-02")
    // Screen 32 uses keys 3202 to 3205, labelled "Meal Preference Screen".
    eventsHashMap[3203] = EventData("clicked_lite_button", "32-03")
    eventsHashMap[3204] = EventData("clicked_veg_button", "32-04")
    eventsHashMap[3205] = EventData("meal_preference_screen_launched", "32-05")
    //------------------------------------- PRO MODAL SCREEN ---------------------------------
    eventsHashMap[3302] = EventData("clicked_join_button", "33-02")
    // 3311 is written before 3308 and 3314. Put order does not matter to a HashMap, and "33-11"
    // labels as "Pro Modal Screen".
    eventsHashMap[3303] = EventData("clicked_terms_and_conditions_button", "33-03")
    eventsHashMap[3304] = EventData("clicked_privacy_policy_button", "33-04")
    eventsHashMap[3311] = EventData("pro_modal_screen_launched", "33-11")
    eventsHashMap[3308] = EventData("clicked_sign_up_to become_a_pro_member", "33-08")
    eventsHashMap[3314] = EventData("clicked_add_promo_code", "33-14")
    //------------------------------------- MENU DESCRIPTION/MENU DETAIL SCREEN ---------------------------------
    eventsHashMap[3401] = EventData("clicked_meal_description_more_button", "34-01")
    // Screen 34 labels as "Menu Detail Screen". 3407, 3408, 3413 to 3416 and 3420 have no entry,
    // and 3425 is written before 3421 with no effect on lookups.
    eventsHashMap[3402] = EventData("clicked_increase_meal_quantity", "34-02")
    eventsHashMap[3403] = EventData("clicked_decrease_meal_quantity", "34-03")
    eventsHashMap[3404] = EventData("clicked_get_it_with_pro", "34-04")
    eventsHashMap[3405] = EventData("clicked_add_card_from_bottom", "34-05")
    eventsHashMap[3406] = EventData("clicked_cutlery", "34-06")
    eventsHashMap[3409] = EventData("clicked_addons_add_btn", "34-09")
    eventsHashMap[3410] = EventData("clicked_add_new_payment_method", "34-10")
    eventsHashMap[3411] = EventData("clicked_add_promo_code", "34-11")
    eventsHashMap[3412] = EventData("clicked_on_back_button", "34-12")
    eventsHashMap[3417] = EventData("clicked_verify_phone_to_add_promo", "34-17")
    eventsHashMap[3418] = EventData("clicked_promo_cancel_btn", "34-18")
    eventsHashMap[3419] = EventData("clicked_promo_add_btn", "34-19")
    eventsHashMap[3425] = EventData("click_place_order", "34-25")
    eventsHashMap[3421] = EventData("menu_detail_scroll_up", "34-21")
    eventsHashMap[3422] = EventData("menu_detail_scroll_down", "34-22")
    eventsHashMap[3423] = EventData("menu_detail_add_ons_scroll_left", "34-23")
    eventsHashMap[3424] = EventData("menu_detail_add_ons_scroll_right", "34-24")
    eventsHashMap[3426] = EventData("clicked_for_deliver_time_selection", "34-26")
    eventsHashMap[3427] = EventData("menu_detail_deliver_by_time_scroll_left", "34-27")
    eventsHashMap[3428] = EventData("menu_detail_deliver_by_time_scroll_right", "34-28")
    eventsHashMap[3429] = EventData("clicked_continue_button", "34-29")
    eventsHashMap[3430] = EventData("cvv_done_btn", "34-30")
    eventsHashMap[3431] = EventData("cvv_done_callback", "34-31")
    eventsHashMap[3432] = EventData("reload_otp_webview_click_btn", "34-32")
    eventsHashMap[3433] = EventData("otp_verify_clicked_cross/back_button", "34-33")
    eventsHashMap[3434] = EventData("otp_verify_dialog_dismiss_callback", "34-34")
    eventsHashMap[3435] = EventData("otp_verified_callback", "34-35")
    eventsHashMap[3436] = EventData("otp_failure_callback", "34-36")
    eventsHashMap[3437] = EventData("otp_verify_other_url_redirect_callback", "34-37")
    eventsHashMap[3438] = EventData("menu_detail_screen_launched", "34-38")
    eventsHashMap[3439] = EventData("clicked_small_add_to_cart_btn", "34-39")
    eventsHashMap[3440] = EventData("clicked_add_to_cart_btn", "34-40")
    eventsHashMap[3441] = EventData("place_order_timeout_occur", "34-41")
    eventsHashMap[3442] = EventData("clicked_on_favourite_btn", "34-42")
    eventsHashMap[3443] = EventData("favourite_meal_added", "34-43")
    eventsHashMap[3444] = EventData("favourite_meal_removed", "34-44")

    //------------------------------------- DAILY MENU SCREEN ---------------------------------
    eventsHashMap[3501] = EventData("clicked_on_menu_category", "35-01")
    // Screen 35 labels as "Menu Screen"; 3502 and 3507 have no entry.
    eventsHashMap[3503] = EventData("clicked_company_day_tab", "35-03")
    eventsHashMap[3504] = EventData("clicked_active_orders_row", "35-04")
    eventsHashMap[3505] = EventData("clicked_meal_item", "35-05")
    eventsHashMap[3506] = EventData("clicked_account_icon", "35-06")
    eventsHashMap[3508] = EventData("clicked_building_day_tab", "35-08")
    eventsHashMap[3509] = EventData("menu_items_scroll_up", "35-09")
    eventsHashMap[3510] = EventData("menu_items_scroll_down", "35-10")
    eventsHashMap[3511] = EventData("menu_calendar_days_scroll_left", "35-11")
    eventsHashMap[3512] = EventData("menu_calendar_days_scroll_right", "35-12")
    eventsHashMap[3513] = EventData("menu_service_advisory_scroll_left", "35-13")
    eventsHashMap[3514] = EventData("menu_service_advisory_scroll_right", "35-14")
    eventsHashMap[3515] = EventData("menu_item_scroll_left", "35-15")
    eventsHashMap[3516] = EventData("menu_item_scroll_right", "35-16")
    eventsHashMap[3517] = EventData("select_menu_date", "35-17")
    eventsHashMap[3518] = EventData("select_meal_from_menu", "35-18")
    eventsHashMap[3519] = EventData("clicked_on_menu_feedback", "35-19")
    eventsHashMap[3520] = EventData("clicked_on_menu_feedback_cross_btn", "35-20")
    eventsHashMap[3521] = EventData("clicked_on_menu_feedback_submit_btn", "35-21")
    eventsHashMap[3522] = EventData("menu_feedback_suggestion_in_focus", "35-22")
    eventsHashMap[3523] = EventData("clicked_coin_icon", "35-23")
    eventsHashMap[3524] = EventData("menu_screen_launched", "35-24")
    eventsHashMap[3525] = EventData("clicked_on_view_cart_btn", "35-25")
    eventsHashMap[3526] = EventData("Clicked_on_active_orders_btn", "35-26")
    eventsHashMap[3527] = EventData("Clicked_on_active_orders_btn", "35-27")
    eventsHashMap[3528] = EventData("shown_menu", "35-28")
    eventsHashMap[3529] = EventData("clicked_on_pro_banner_cross_icon", "35-29")
    eventsHashMap[3530] = EventData("clicked_on_pro_banner_re_subscribe", "35-30")
    eventsHashMap[3531] = EventData("app_tutorial_next_btn", "35-31")
    eventsHashMap[3532] = EventData("app_tutorial_skip_btn", "35-32")
    eventsHashMap[3533] = EventData("app_tutorial_got_it_btn", "35-33")
    eventsHashMap[3534] = EventData("app_tutorial_visible_count", "35-34")
    eventsHashMap[3535] = EventData("clicked_outside", "35-35")
    eventsHashMap[3536] = EventData("clicked_dine_in_offers_header_toggle", "35-36")
    eventsHashMap[3537] = EventData("coming_from_favourite_notification", "35-37")
    eventsHashMap[3538] = EventData("clicked_on_learn_more_link", "35-38")
    eventsHashMap[3539] = EventData("dine_in_external_link", "35-39")

    //------------------------------------- RATING SCREEN ---------------------------------
    eventsHashMap[3601] = EventData("clicked_on_rating", "36-01")
    // Screen 36 labels as "Rating Screen" and has no 3608.
    eventsHashMap[3602] = EventData("clicked_on_food_quality_option", "36-02")
    eventsHashMap[3603] = EventData("clicked_on_delivery_time", "36-03")
    eventsHashMap[3604] = EventData("clicked_on_wrong_food", "36-04")
    eventsHashMap[3605] = EventData("clicked_on_packaging", "36-05")
    eventsHashMap[3606] = EventData("clicked_on_submit_button", "36-06")
    eventsHashMap[3607] = EventData("focused_on_write_a_comment", "36-07")
    eventsHashMap[3609] = EventData("rating_screen_launched", "36-09")
    eventsHashMap[3610] = EventData("clicked_on_favourite_btn", "36-10")
    eventsHashMap[3611] = EventData("favourite_meal_added", "36-11")


//------------------------------------- ORDER CONFIRMATION ---------------------------------
    eventsHashMap[3701] = EventData("clicked_on_done_button", "37-01")
    // 3708 sits between 3703 and 3704 in the source, and 3702 has no entry; all of them label as
    // "Order Confirmation Screen".
    eventsHashMap[3703] = EventData("clicked_on_recommended_meal", "37-03")
    eventsHashMap[3708] = EventData("select_meal_from_recommendation", "37-08")
    eventsHashMap[3704] = EventData("order_confirmation_scroll_up", "37-04")
    eventsHashMap[3705] = EventData("order_confirmation_scroll_down", "37-05")
    eventsHashMap[3706] = EventData("order_confirmation_meal_recommendation_scroll_left", "37-06")
    eventsHashMap[3707] = EventData("order_confirmation_meal_recommendation_scroll_right", "37-07")
    eventsHashMap[3709] = EventData("clicked_learn_more_for_pro", "37-09")
    eventsHashMap[3710] = EventData("order_confirmation_screen_launched", "37-10")

//------------------------------------- LUNCH OFF COMPANY ---------------------------------
    eventsHashMap[3803] = EventData("click_setup_account", "38-03")
    // Screen 38 begins at 3803 and labels as "Lunch Off company"; 3801, 3802 and 3804 are absent.
    eventsHashMap[3805] = EventData("clicked_contact_us", "38-05")
    eventsHashMap[3806] = EventData("clicked_sample_menu", "38-06")
    eventsHashMap[3807] = EventData("clicked_invite_friend_button", "38-07")
    eventsHashMap[3808] = EventData("company_off_page_scroll_up", "38-08")
    eventsHashMap[3809] = EventData("company_off_page_scroll_down", "38-09")
    eventsHashMap[3810] = EventData("off_page_service_advisory_left", "38-10")
    eventsHashMap[3811] = EventData("off_page_service_adviosry_right", "38-11")
    eventsHashMap[3812] = EventData("company_off_page_pro_view_scroll_left", "38-12")
    eventsHashMap[3813] = EventData("company_off_page_pro_view_scroll_right", "38-13")
    eventsHashMap[3814] = EventData("lunch_off_company_screen_launched", "38-14")

//------------------------------------- LUNCH OFF BUILDING ---------------------------------
    eventsHashMap[3904] = EventData("clicked_sample_menu", "39-04")
    // Screen 39's keys are 3904 and 3907 to 3911, labelled "Lunch Off building".
    // "clicked_sample_menu" appears here and also at 3806.
    eventsHashMap[3907] = EventData("home_off_page_scroll_up", "39-07")
    eventsHashMap[3908] = EventData("home_off_page_scroll_down", "39-08")
    eventsHashMap[3909] = EventData("home_off_page_pro_view_scroll_left", "39-09")
    eventsHashMap[3910] = EventData("home_off_page_pro_view_scroll_right", "39-10")
    eventsHashMap[3911] = EventData("lunch_off_building_screen_launched", "39-11")

//------------------------------------- NO INTERNET SCREEN ---------------------------------
    eventsHashMap[4001] = EventData("clicked_try_again", "40-01")
    // Screen 40 has only two entries, 4001 and 4004, labelled "No Internet".
    eventsHashMap[4004] = EventData("no_internet_screen_launched", "40-04")

//------------------------------------- SAVINGS SCREEN ---------------------------------
    eventsHashMap[4401] = EventData("savings_screen_launched", "44-01")
    // The screen 44 block is written before 45, 42 and 43; its keys 4401 to 4412 label as "Savings
    // Screen".
    eventsHashMap[4402] = EventData("clicked_cross/back_button", "44-02")
    eventsHashMap[4403] = EventData("clicked_info_icon", "44-03")
    eventsHashMap[4404] = EventData("clicked_this_month", "44-04")
    eventsHashMap[4405] = EventData("clicked_this_year", "44-05")
    eventsHashMap[4406] = EventData("clicked_save_more_button", "44-06")
    eventsHashMap[4407] = EventData("savings_page_scroll_up", "44-07")
    eventsHashMap[4408] = EventData("savings_page_scroll_down", "44-08")
    eventsHashMap[4409] = EventData("clicked_last_month", "44-09")
    eventsHashMap[4410] = EventData("clicked_own_company", "44-10")
    eventsHashMap[4411] = EventData("clicked_everyone", "44-11")
    eventsHashMap[4412] = EventData("clicked_invite_friends", "44-12")

//------------------------------------- YOUR CART SCREEN ---------------------------------
    eventsHashMap[4501] = EventData("clicked_on_back_btn", "45-01")
    // Screen 45 uses keys 4501 to 4516, labelled "Your Cart Screen".
    eventsHashMap[4502] = EventData("clicked_on_edit_btn", "45-02")
    eventsHashMap[4503] = EventData("clicked_on_done_btn", "45-03")
    eventsHashMap[4504] = EventData("clicked_on_service_advisory_cross_btn", "45-04")
    eventsHashMap[4505] = EventData("clicked_on_date_tab", "45-05")
    eventsHashMap[4506] = EventData("clicked_on_selected_item", "45-06")
    eventsHashMap[4507] = EventData("clicked_on_go_to_checkout_btn", "45-07")
    eventsHashMap[4508] = EventData("is_item_issue_popup_launched", "45-08")
    eventsHashMap[4509] = EventData("clicked_on_back_to_menu_btn", "45-09")
    eventsHashMap[4510] = EventData("your_cart_screen_launched", "45-10")
    eventsHashMap[4511] = EventData("clicked_on_left_delete_btn", "45-11")
    eventsHashMap[4512] = EventData("clicked_on_right_delete_btn", "45-12")
    eventsHashMap[4513] = EventData("complete_swipe_for_delete", "45-13")
    eventsHashMap[4514] = EventData("remove_cart_item_cross_btn", "45-14")
    eventsHashMap[4515] = EventData("clicked_on_no_checkout_btn", "45-15")
    eventsHashMap[4516] = EventData("clicked_on_yes_btn", "45-16")

//------------------------------------- EDIT MENU DETAIL SCREEN ---------------------------------
    eventsHashMap[4201] = EventData("clicked_meal_description_more_button", "42-01")
    // Screen 42 repeats many screen 34 names at the same event numbers, such as 4202 and 3402.
    // Prefix 42 labels them "Edit Menu Detail Screen" instead of "Menu Detail Screen".
    eventsHashMap[4202] = EventData("clicked_increase_meal_quantity", "42-02")
    eventsHashMap[4203] = EventData("clicked_decrease_meal_quantity", "42-03")
    eventsHashMap[4205] = EventData("clicked_add_card_from_bottom", "42-05")
    eventsHashMap[4206] = EventData("clicked_cutlery", "42-06")
    eventsHashMap[4209] = EventData("clicked_addons_add_btn", "42-09")
    eventsHashMap[4210] = EventData("clicked_add_new_payment_method", "42-10")
    eventsHashMap[4211] = EventData("clicked_add_promo_code", "42-11")
    eventsHashMap[4212] = EventData("clicked_on_back_button", "42-12")
    eventsHashMap[4217] = EventData("clicked_verify_phone_to_add_promo", "42-17")
    eventsHashMap[4218] = EventData("clicked_promo_cancel_btn", "42-18")
    eventsHashMap[4219] = EventData("clicked_promo_add_btn", "42-19")
    eventsHashMap[4220] = EventData("clicked_promo_cross_btn", "42-20")
    eventsHashMap[4225] = EventData("click_place_order", "42-25")
    eventsHashMap[4221] = EventData("menu_detail_scroll_up", "42-21")
    eventsHashMap[4222] = EventData("menu_detail_scroll_down", "42-22")
    eventsHashMap[4223] = EventData("menu_detail_add_ons_scroll_left", "42-23")
    eventsHashMap[4224] = EventData("menu_detail_add_ons_scroll_right", "42-24")
    eventsHashMap[4226] = EventData("clicked_for_deliver_time_selection", "42-26")
    eventsHashMap[4227] = EventData("menu_detail_deliver_by_time_scroll_left", "42-27")
    eventsHashMap[4228] = EventData("menu_detail_deliver_by_time_scroll_right", "42-28")
    eventsHashMap[4229] = EventData("clicked_continue_button", "42-29")
    eventsHashMap[4230] = EventData("clicked_update_button", "42-30")
    eventsHashMap[4231] = EventData("clicked_cancel_button", "42-31")
    eventsHashMap[4232] = EventData("clicked_delete_button", "42-32")
    eventsHashMap[4233] = EventData("menu_detail_screen_launched", "42-33")

//------------------------------------- DINE IN FRAGMENT ---------------------------------
    eventsHashMap[4301] = EventData("clicked_delivery_header_toggle", "43-01")
    // This block is headed DINE IN FRAGMENT, but prefix 43 labels its keys 4301 to 4311 as "Dine
    // In Offers".
    eventsHashMap[4302] = EventData("dine_in_screen_launch", "43-02")
    eventsHashMap[4303] = EventData("clicked_area_change_dropdown", "43-03")
    eventsHashMap[4304] = EventData("clicked_view_our_daily_menu", "43-04")
    eventsHashMap[4305] = EventData("clicked_pro_service_advisory", "43-05")
    eventsHashMap[4306] = EventData("clicked_on_city_bottom_sheet", "43-06")
    eventsHashMap[4307] = EventData("clicked_on_area_bottom_sheet", "43-07")
    eventsHashMap[4308] = EventData("clicked_bottom_sheet_done_sheet", "43-08")
    eventsHashMap[4309] = EventData("clicked_dine_in_offer", "43-09")
    eventsHashMap[4310] = EventData("dine_in_offers_scroll_up", "43-10")
    eventsHashMap[4311] = EventData("dine_in_offers_scroll_down", "43-11")

//------------------------------------- CHECKOUT SCREEN ---------------------------------
    eventsHashMap[4601] = EventData("clicked_on_back_btn", "46-01")
    // Screen 46 labels as "Checkout Screen". 4609 to 4612 reuse the names of 3434 to 3437 under a
    // different prefix.
    eventsHashMap[4602] = EventData("clicked_on_add_card_btn", "46-02")
    eventsHashMap[4603] = EventData("clicked_on_card_details", "46-03")
    eventsHashMap[4604] = EventData("clicked_on_place_order_btn", "46-04")
    eventsHashMap[4605] = EventData("clicked_on_add_card_btn_bottom", "46-05")
    eventsHashMap[4606] = EventData("checkout_screen_launched", "46-06")
    eventsHashMap[4607] = EventData("checkout_screen_on_back_pressed", "46-07")
    eventsHashMap[4608] = EventData("clicked_on_place_order_view", "46-08")
    eventsHashMap[4609] = EventData("otp_verify_dialog_dismiss_callback", "46-09")
    eventsHashMap[4610] = EventData("otp_verified_callback", "46-10")
    eventsHashMap[4611] = EventData("otp_failure_callback", "46-11")
    eventsHashMap[4612] = EventData("otp_verify_other_url_redirect_callback", "46-12")
    eventsHashMap[4613] = EventData("cart_place_order_timeout_occur", "46-13")

//------------------------------------- HELP SCREEN ---------------------------------
    eventsHashMap[4701] = EventData("help_screen_launched", "47-01")
    // Screens 47, 48 and 49 each start with their launch event at event number 01; 4701 labels as
    // "Help Screen".
    eventsHashMap[4702] = EventData("category_clicked", "47-02")
    eventsHashMap[4703] = EventData("clicked_back_btn", "47-03")
    eventsHashMap[4704] = EventData("clicked_faqs", "47-04")
    eventsHashMap[4705] = EventData("help_screen_scroll_up", "47-05")
    eventsHashMap[4706] = EventData("help_screen_scroll_down", "47-06")

//------------------------------------- HELP QUESTIONS SCREEN ---------------------------------
    eventsHashMap[4801] = EventData("help_questions_screen_launched", "48-01")
    // "48-02" at 4802 labels as "Help Questions Screen".
    eventsHashMap[4802] = EventData("question_clicked", "48-02")
    eventsHashMap[4803] = EventData("clicked_back_btn", "48-03")
    eventsHashMap[4804] = EventData("clicked_faqs", "48-04")
    eventsHashMap[4805] = EventData("help_questions_screen_scroll_up", "48-05")
    eventsHashMap[4806] = EventData("help_questions_screen_scroll_down", "48-06")

//------------------------------------- HELP ANSWER SCREEN ---------------------------------
    eventsHashMap[4901] = EventData("help_answer_screen_launched", "49-01")
    // Screen 49 runs from 4901 to 4909, all labelled "Help Answer Screen".
    eventsHashMap[4902] = EventData("clicked_back_btn", "49-02")
    eventsHashMap[4903] = EventData("clicked_faqs", "49-03")
    eventsHashMap[4904] = EventData("clicked_action_btn", "49-04")
    eventsHashMap[4905] = EventData("clicked_upload_image", "49-05")
    eventsHashMap[4906] = EventData("clicked_reupload_image", "49-06")
    eventsHashMap[4907] = EventData("clicked_issue_detail_textbox", "49-07")
    eventsHashMap[4908] = EventData("clicked_request_refund_btn", "49-08")
    eventsHashMap[4909] = EventData("clicked_request_arn_btn", "49-09")

//------------------------------------- ORDER TRACKING SCREEN ---------------------------------
    eventsHashMap[5301] = EventData("order_tracking_screen_launched", "53-01")
    // Screen 53 is written before 50 to 52; "53-06" at 5306 labels as "Order Tracking Screen".
    eventsHashMap[5302] = EventData("clicked_on_back_btn", "53-02")
    eventsHashMap[5303] = EventData("clicked_on_help_btn", "53-03")
    eventsHashMap[5304] = EventData("clicked_on_cancel_btn", "53-04")
    eventsHashMap[5305] = EventData("clicked_on_order_details_btn", "53-05")
    eventsHashMap[5306] = EventData("map_view_appears", "53-06")
    eventsHashMap[5307] = EventData("bottom_drawer_in_open_state", "53-07")
    eventsHashMap[5308] = EventData("bottom_drawer_in_close_state", "53-08")
    eventsHashMap[5309] = EventData("clicked_on_back_to_menu_btn", "53-09")
    eventsHashMap[5310] = EventData("clicked_on_driver_contact_number", "53-10")

//------------------------------------- BOTTOM SHEET ---------------------------------
    eventsHashMap[5001] = EventData("clicked_edit_company_address", "50-01")
    // Screen 50 labels as "Bottom sheet"; 5003 and 5004 share their names with 1505 and 1504.
    eventsHashMap[5002] = EventData("clicked_edit_home_address", "50-02")
    eventsHashMap[5003] = EventData("clicked_add_company_address", "50-03")
    eventsHashMap[5004] = EventData("clicked_add_home_address", "50-04")
    eventsHashMap[5005] = EventData("clicked_done_button", "50-05")
    eventsHashMap[5006] = EventData("clicked_category_from_bottom_sheet", "50-06")
    eventsHashMap[5007] = EventData("bottom_sheet_screen_launched", "50-07")

//------------------------------------- HELP SUBMIT RESPONSE SUCCESS SCREEN ---------------------------------
    eventsHashMap[5101] = EventData("help_submit_response_success_screen_launched", "51-01")
    // Screen 51 uses keys 5101 to 5105, labelled by getScreenName's entry for 51.
    eventsHashMap[5102] = EventData("clicked_chat_with_support", "51-02")
    eventsHashMap[5103] = EventData("clicked_back_btn", "51-03")
    eventsHashMap[5104] = EventData("clicked_faqs", "51-04")
    eventsHashMap[5105] = EventData("clicked_back_to_daily_menu_btn", "51-05")

//------------------------------------- HELP CANCEL ORDER DIALOG ---------------------------------
    eventsHashMap[5201] = EventData("help_cancel_order_dialog_launched", "52-01")
    // Screen 52 uses keys 5201 to 5204, labelled "Help Cancel Order Dialog".
    eventsHashMap[5202] = EventData("clicked_cross_btn", "52-02")
    eventsHashMap[5203] = EventData("clicked_yes_btn", "52-03")
    eventsHashMap[5204] = EventData("clicked_no_btn", "52-04")

//------------------------------------- DINE IN OFFER DETAILS FRAGMENT ---------------------------------
    eventsHashMap[5801] = EventData("offer_details_screen_launch", "58-01")
    // Screen 58 runs from 5801 to 5811, labelled "Dine In Offer Details".
    eventsHashMap[5802] = EventData("view_on_map", "58-02")
    eventsHashMap[5803] = EventData("clicked_error_cross_icon", "58-03")
    eventsHashMap[5804] = EventData("clicked_on_back_btn", "58-04")
    eventsHashMap[5805] = EventData("clicked_on_redeem_offer_btn", "58-05")
    eventsHashMap[5806] = EventData("clicked_on_pro_btn", "58-06")
    eventsHashMap[5807] = EventData("clicked_on_dialog_go_back_btn", "58-07")
    eventsHashMap[5808] = EventData("clicked_on_dialog_redeem_btn", "58-08")
    eventsHashMap[5809] = EventData("offer_redeem_dialog_appears", "58-09")
    eventsHashMap[5810] = EventData("offer_details_scroll_up", "58-10")
    eventsHashMap[5811] = EventData("offer_details_scroll_down", "58-11")

//------------------------------------- Offer Redeem Screen ---------------------------------
    eventsHashMap[5901] = EventData("offer_redeem_screen_appears", "59-01")
    // Screen 59 has two entries, 5901 and 5902, labelled "Offer Redeem Screen".
    eventsHashMap[5902] = EventData("clicked_on_done_btn", "59-02")

//------------------------------------- Place order dialog ---------------------------------
    eventsHashMap[6003] = EventData("clicked_on_back_button", "60-03")
    // Screen 60 starts at 6003, labelled "Place Order Dialog"; 6001 and 6002 are absent.
    eventsHashMap[6004] = EventData("placeorderdialog_screen_launched", "60-04")

//------------------------------------- Redeemed offers screen ---------------------------------
    eventsHashMap[6101] = EventData("clicked_on_back_btn", "61-01")
    // Screen 61 uses keys 6101 to 6108, labelled "Redeemed Offers Screen".
    eventsHashMap[6102] = EventData("clicked_on_help_btn", "61-02")
    eventsHashMap[6103] = EventData("clicked_on_pro_btn", "61-03")
    eventsHashMap[6104] = EventData("clicked_on_offers_hyperlink", "61-04")
    eventsHashMap[6105] = EventData("clicked_on_view_offers", "61-05")
    eventsHashMap[6106] = EventData("redeemed_offers_screen_launch", "61-06")
    eventsHashMap[6107] = EventData("redeemed_offers_scroll_up", "61-07")
    eventsHashMap[6108] = EventData("redeemed_offers_scroll_down", "61-08")

    //------------------------------------- ORDER CANCELLATION ---------------------------------
    eventsHashMap[6201] = EventData("order_cancellation_screen_launched", "62-01")
    // 62 is the highest number in getScreenName's unbroken run; "62-04" labels as "Order
    // Cancellation Screen".
    eventsHashMap[6202] = EventData("clicked_bank_refund", "62-02")
    eventsHashMap[6203] = EventData("clicked_credits_refund", "62-03")
    eventsHashMap[6204] = EventData("clicked_yes_cancel_it_button", "62-04")

    //------------------------------------- Favorite Restaurants fragment ---------------------------------
    eventsHashMap[7001] = EventData("first_view_focus", "70-01")
    // Prefix 70 gives "Favorite Restaurant fragment". The keys run from 7001 to 7010, so "70-10"
    // sits at 7010.
    eventsHashMap[7002] = EventData("second_view_focus", "70-02")
    eventsHashMap[7003] = EventData("third_view_focus", "70-03")
    eventsHashMap[7004] = EventData("fourth_view_focus", "70-04")
    eventsHashMap[7005] = EventData("fifth_view_focus", "70-05")
    eventsHashMap[7006] = EventData("favorite_back_click", "70-06")
    eventsHashMap[7007] = EventData("favorite_done_btn_click", "70-07")
    eventsHashMap[7008] = EventData("off_page_favorite_restaurants_scroll_up", "70-08")
    eventsHashMap[7009] = EventData("off_page_favorite_restaurants_scroll_down", "70-09")
    eventsHashMap[7010] = EventData("favorite_restaurant_fragment_screen_launched", "70-10")

    //------------------------------------- Connect HR fragment ---------------------------------
    eventsHashMap[8001] = EventData("fullname_view_focus", "80-01")
    // 8007 is written before 8005 and 8006; keys 8001 to 8008 all exist and label as "Connect HR
    // fragment".
    eventsHashMap[8002] = EventData("phone_number_view_focus", "80-02")
    eventsHashMap[8003] = EventData("email_view_focus", "80-03")
    eventsHashMap[8004] = EventData("connect_done_btn_click", "80-04")
    eventsHashMap[8007] = EventData("connect_back_btn_click", "80-07")
    eventsHashMap[8005] = EventData("off_page_hr_connect_scroll_up", "80-05")
    eventsHashMap[8006] = EventData("off_page_hr_connect_scroll_down", "80-06")
    eventsHashMap[8008] = EventData("connect_hr_fragment_screen_launched", "80-08")

    //------------------------------------- Sample Menu fragment ---------------------------------
    eventsHashMap[9001] = EventData("sample_menu_scroll_up", "90-01")
    // Screen 90 uses keys 9001 to 9005, labelled "Sample Menu fragment"; 9005 is the largest key
    // in the map.
    eventsHashMap[9002] = EventData("sample_menu_scroll_down", "90-02")
    eventsHashMap[9003] = EventData("my_favorites_are_btn_click", "90-03")
    eventsHashMap[9004] = EventData("sample_menu_back_btn", "90-04")
    eventsHashMap[9005] = EventData("sample_menu_fragment_screen_launched", "90-05")


    //------------------------------------- PRO Renewal SCREEN ---------------------------------
    eventsHashMap[4101] = EventData("clicked_cross_button_pro_renewal", "41-01")
    // Screen 41 is written near the end, yet 4101 to 4106 and 4110 label as "Pro Renewal Screen"
    // like any other prefix; 4107 to 4109 are absent.
    eventsHashMap[4102] = EventData("clicked_confirm_button_pro_renewal", "41-02")
    eventsHashMap[4103] = EventData("clicked_change_card_button_pro_renewal", "41-03")
    eventsHashMap[4104] = EventData("pro_renewal_screen_opened_pro_renewal", "41-04")
    eventsHashMap[4105] = EventData("clicked_done_button_pro_renewed", "41-05")
    eventsHashMap[4106] = EventData("clicked_add_card_button_pro_renewal", "41-06")
    eventsHashMap[4110] = EventData("pro_renewal_screen_launched", "41-10")

    //------------------------------------- ADD PROMO CODE MODAL SCREEN ---------------------------------
    eventsHashMap[5401] = EventData("add_promo_code_screen_launched", "54-01")
    // Screen 54 has three entries, 5401 to 5403, labelled "Add Promo Code Modal Screen".
    eventsHashMap[5402] = EventData("clicked_add_code_btn", "54-02")
    eventsHashMap[5403] = EventData("promo_code_added_successfully", "54-03")

    //------------------------------------- MY FAVOURITES SCREEN ---------------------------------
    eventsHashMap[5501] = EventData("my_favourites_screen_launched", "55-01")
    // Screen 55 labels as "My Favorites Screen". "favourite_meal_removed", at 5503 here, also
    // exists at 2810 and 3444.
    eventsHashMap[5502] = EventData("clicked_on_favourite_btn", "55-02")
    eventsHashMap[5503] = EventData("favourite_meal_removed", "55-03")
    eventsHashMap[5504] = EventData("clicked_on_back_btn", "55-04")
    eventsHashMap[5505] = EventData("clicked_on_daily_menu", "55-05")

    //------------------------------------- MULTIPLE SUBSCRIPTIONS SCREEN ---------------------------------
    eventsHashMap[5601] = EventData("multiple_subscription_screen_launched", "56-01")
    // Screen 56 uses keys 5601 to 5606, labelled "Multiple Subscriptions Screen".
    eventsHashMap[5602] = EventData("clicked_cross/back_button", "56-02")
    eventsHashMap[5603] = EventData("clicked_visit_our_faqs", "56-03")
    eventsHashMap[5604] = EventData("clicked_subscription_tile", "56-04")
    eventsHashMap[5605] = EventData("multiple_subscriptions_page_scroll_up", "56-05")
    eventsHashMap[5606] = EventData("multiple_subscriptions_page_scroll_down", "56-06")

    //------------------------------------- MULTIPLE SUBSCRIPTION DETAIL SCREEN ---------------------------------
    eventsHashMap[5701] = EventData("multiple_subscription_detail_screen_launched", "57-01")
    // Screen 57 runs from 5701 to 5715, labelled "Multiple Subscription Detail Screen".
    eventsHashMap[5702] = EventData("clicked_cross/back_button", "57-02")
    eventsHashMap[5703] = EventData("clicked_membership_details_dropdown", "57-03")
    eventsHashMap[5704] = EventData("clicked_add_card", "57-04")
    eventsHashMap[5705] = EventData("clicked_change_card", "57-05")
    eventsHashMap[5706] = EventData("clicked_add_promo_code", "57-06")
    eventsHashMap[5707] = EventData("promo_code_text_field_in_focus", "57-07")
    eventsHashMap[5708] = EventData("clicked_promo_code_add_button", "57-08")
    eventsHashMap[5709] = EventData("clicked_promo_code_cancel_button", "57-09")
    eventsHashMap[5710] = EventData("clicked_verify_phone_number", "57-10")
    eventsHashMap[5711] = EventData("clicked_subscribe_button", "57-11")
    eventsHashMap[5712] = EventData("clicked_terms_and_conditions", "57-12")
    eventsHashMap[5713] = EventData("clicked_privacy_policy", "57-13")
    eventsHashMap[5714] = EventData("multiple_subscription_detail_page_scroll_up", "57-14")
    eventsHashMap[5715] = EventData("multiple_subscription_detail_page_scroll_down", "57-15")
    // The filled map is returned as is and becomes the one shared instance. This private function
    // runs only from the property initializer, so entries a caller removes stay gone for the life
    // of the process.
    return eventsHashMap
}
