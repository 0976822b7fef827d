/*
 * Stands in for the meal service's databases: accounts, sessions, carts, orders, cards, promo
 * redemptions, subscriptions, offers redeemed, support tickets and the event log, all kept in memory.
 */
package com.midelix.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.midelix.models.response.AppVersion
import com.midelix.models.response.UserObject
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

class Card(
    val id: Int, val token: String, val last4: String, val type: String, val expiry: String, val category: Int,
    var isDefault: Boolean
)

class HomeAddress(val id: Int, val buildingId: Int, var name: String, var address: String, var city: String, var floor: String, var apartment: String, val lat: Double, val lng: Double, val isVilla: Boolean)

class CartItem(
    val id: Int, val mealId: Int, val menuId: Int, val branchId: Int, val date: LocalDate, val category: Int,
    var timingId: String, var quantity: Int, var addOns: Map<Int, Int>, val home: Boolean, var cutlery: Boolean
)

class Order(
    val id: Int, val trackingId: String, val userCartTrackingId: String?, val accountId: Int, val mealId: Int,
    val menuId: Int, val branchId: Int, val date: LocalDate, val category: Int, val timingId: String, val quantity: Int,
    val addOns: Map<Int, Int>, val home: Boolean, val cutlery: Boolean, val price: Price, val placedAt: LocalDateTime
) {
    /** As the app reads it (lib Constants.getOrderStatusIcon): 1 confirmed, 3 accepted, 4 dispatched, 5 delivered, 8 cancelled. */
    var status: Int = 1
    var refundToBank: Boolean = false
    var rating: Float = 0f
    /** The menu's rating prompt was closed (-1): not offered again, still rateable in the order's details. */
    var ratingPromptClosed = false
    var comment: String = ""
    var feedback: String = ""
    val issues = ArrayList<String>()
    val cancelled get() = status == 8
    val delivered get() = status == 5
}

/** What one order line costs: sub-total from the seed prices, then perk, pro and promo savings, credits, the charge. */
class Price(
    val mealPrice: Double, val addOnsPrice: Double, val quantity: Int, val deliveryFee: Double, val proSavings: Double,
    val perkSavings: Double, var creditsUsed: Double = 0.0
) {
    val subTotal get() = mealPrice * quantity + addOnsPrice
    val total get() = maxOf(0.0, subTotal + deliveryFee - proSavings - perkSavings)
    val charged get() = maxOf(0.0, total - creditsUsed)
}

class Subscription(
    val id: String, val subscriptionId: Int, var start: LocalDate, var end: LocalDate, val trial: Boolean,
    var cancelled: Boolean = false, var paused: Boolean = false, var paid: Boolean
)

class Ticket(val id: Int, val accountId: Int, val questionId: Int?, val orderId: Int?, val text: String, val kind: String) {
    /** The photo sent with the issue (the image part's bytes as text), if any. */
    var photo: String? = null
}

class Account(val id: Int, var email: String, var password: String, var firstName: String, var lastName: String) {
    var companyId: Int = -1
    var buildingId: Int = -1
    val homes = ArrayList<HomeAddress>()
    var lang: String = "en"
    var referCode: String = ""
    var referredBy: String? = null
    var gender: String? = null
    var birthday: String? = null
    var nationality: String? = null
    var credits: Double = 0.0
    var phoneCode: String = ""
    var phoneNumber: String = ""
    var mobileVerified = false
    var pendingPhone: String? = null
    var pendingOtp: String? = null
    var otpRequests = 0
    /** The menu notification time: Notifications keeps it outside its constructor, so each copy(...) drops it; set again on every change. */
    var menuNotificationTime = ""
    var notifications = UserObject.Notifications(isEmailActive = true, isMobileActive = true, deliverySmsNotification = true)
        set(value) { field = value.set("menuNotificationTimeDefault" to menuNotificationTime) }
    var pushToken: String? = null
    var mealPreference: JsonElement? = null
    var preferencesSaved = false
    var appVersion: String = ""
    val cards = ArrayList<Card>()
    val favourites = LinkedHashSet<Int>()
    val favouriteRestaurants = ArrayList<String>()
    val menuSuggestions = ArrayList<String>()
    val redeemedPromos = LinkedHashSet<String>()
    val redeemedOffers = ArrayList<Pair<Int, LocalDateTime>>()
    var subscription: Subscription? = null
    var everPro = false
    var trialUsed = false
    var failedLogins = 0
    var provider: String? = null
    var activeFlag: Boolean = true

    val defaultCard get() = cards.firstOrNull { it.isDefault } ?: cards.firstOrNull()
    fun isProOn(today: LocalDate) = subscription?.let { it.paid && !today.isAfter(it.end) } == true
}

class State(val seed: Seed) {
    private val ids = AtomicInteger(1000)
    fun nextId() = ids.incrementAndGet()

    val accounts = ArrayList<Account>()
    /** access token → account id */
    val sessions = HashMap<String, Int>()
    val carts = HashMap<Int, ArrayList<CartItem>>()
    val orders = ArrayList<Order>()
    /**
     * Mada purchases sent to the bank's 3-D Secure page: purchase id → the app's success URL. The app's retry once the
     * page has led it there goes to billing, which has the last word.
     */
    val secure = HashMap<String, String>()
    /** Meals sold per (menuId, mealId) and add-ons per (menuId, addOnId), against the seed limits. */
    val mealsSold = HashMap<Pair<Int, Int>, Int>()
    val addOnsSold = HashMap<Pair<Int, Int>, Int>()
    val companies = ArrayList(seed.companies)
    val buildings = ArrayList(seed.buildings)
    val tickets = ArrayList<Ticket>()
    val arnRequests = ArrayList<JsonObject>()
    /** Each journey the app's event logger posted, as received. */
    val events = ArrayList<JsonObject>()
    val hrRequests = ArrayList<JsonObject>()
    val offerRedemptions = HashMap<Int, Int>()

    init {
        for (u in seed.users) {
            val a = register(u.email, u.password, u.firstName, u.lastName)
            a.companyId = u.companyId ?: -1
            a.buildingId = u.buildingId ?: -1
            seed.building(a.buildingId)?.let { bu ->
                a.homes.add(HomeAddress(nextId(), bu.id, bu.name, bu.address, bu.city, u.floor, u.apartment, bu.lat, bu.lng, bu.isVilla))
            }
            a.credits = u.credits
            a.lang = u.lang
            a.activeFlag = u.active
            if (u.phone.isNotEmpty()) {
                a.phoneCode = seed.region(seed.region).phoneCode; a.phoneNumber = u.phone; a.mobileVerified = true
            }
        }
    }

    /** The app release the service announces (general configs, app version); is_forcefully_update = 1 forces it. */
    var release = AppVersion(UserService.APP_VERSION, 0)

    /** The backend's clock: menus, order windows and deliveries follow it. */
    var clock: Clock = Clock.systemDefaultZone()

    fun today(): LocalDate = LocalDate.now(clock)
    fun now(): LocalDateTime = LocalDateTime.now(clock)

    /** The text messages the service has sent (verification codes), oldest first: the device console shows them. */
    val sms = ArrayList<String>()

    /**
     * Orders follow the clock as their tracking does: accepted once the window's cut-off has passed, dispatched from the
     * start of its delivery span, delivered once its delivery time has passed.
     */
    fun deliver() {
        for (o in orders) {
            if (o.cancelled || o.delivered) continue
            val w = window(o.category, o.timingId)?.takeIf { it.deliveryTime.isNotEmpty() } ?: continue
            val now = now()
            o.status = maxOf(o.status, when {
                now.isAfter(o.date.atTime(LocalTime.parse(w.deliveryTime))) -> 5
                !now.isBefore(o.date.atTime(LocalTime.parse(w.deliversBy.substringBefore("-").trim()))) -> 4
                !windowOpen(o.date, w) -> 3
                else -> 1
            })
        }
    }

    fun account(email: String?) = accounts.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }
    fun account(id: Int) = accounts.firstOrNull { it.id == id }

    fun register(email: String, password: String, firstName: String, lastName: String): Account {
        val a = Account(nextId(), email.trim(), password, firstName, lastName)
        a.referCode = (firstName.take(4).uppercase() + a.id).replace(" ", "")
        accounts.add(a)
        return a
    }

    fun openSession(a: Account): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = a.id
        return token
    }

    fun cart(a: Account) = carts.getOrPut(a.id) { ArrayList() }

    // --- menus from the seed ---------------------------------------------------------------

    fun menuDate(m: SeedMenu): LocalDate = today().plusDays(m.dayOffset.toLong())
    fun menu(id: Int) = seed.menus.firstOrNull { it.id == id }
    fun menusOn(date: LocalDate, category: Int?, home: Boolean) =
        seed.menus.filter { menuDate(it) == date && (category == null || it.category == category) && it.home == home }

    fun windows(category: Int): List<SeedWindow> = seed.orderWindows[category.toString()] ?: emptyList()
    fun window(category: Int, timingId: String?) = windows(category).firstOrNull { it.timingId == timingId }

    fun cutOff(date: LocalDate, w: SeedWindow): LocalDateTime = date.atTime(LocalTime.parse(w.cutOff))
    fun windowOpen(date: LocalDate, w: SeedWindow) = now().isBefore(cutOff(date, w))
    fun openWindows(date: LocalDate, category: Int) = windows(category).filter { windowOpen(date, it) }

    fun mealLeft(menuId: Int, mealId: Int): Int = (seed.meal(mealId)?.limit ?: 0) - (mealsSold[menuId to mealId] ?: 0)
    fun addOnLeft(menuId: Int, addOnId: Int): Int = (seed.addOn(addOnId)?.limit ?: 0) - (addOnsSold[menuId to addOnId] ?: 0)

    // --- prices -----------------------------------------------------------------------------

    fun isPro(a: Account?) = a?.isProOn(today()) == true

    fun proMealPrice(a: Account?): Double? {
        val sub = a?.subscription ?: return null
        if (!isPro(a)) return null
        return seed.subscriptions.firstOrNull { it.id == sub.subscriptionId }?.proMealPrice
    }

    /** The unit price the account pays for a meal: the seed price, or the pro price when lower. */
    fun unitPrice(a: Account?, meal: SeedMeal): Double = proMealPrice(a)?.let { minOf(it, meal.price) } ?: meal.price

    fun perk(a: Account?, home: Boolean): Double {
        if (a == null || home) return 0.0
        return seed.company(a.companyId)?.mealPerk ?: companies.firstOrNull { it.id == a.companyId }?.mealPerk ?: 0.0
    }

    fun price(a: Account?, meal: SeedMeal, quantity: Int, addOns: Map<Int, Int>, home: Boolean): Price {
        val addOnsPrice = addOns.entries.sumOf { (id, q) -> (seed.addOn(id)?.price ?: 0.0) * q }
        val unit = unitPrice(a, meal)
        val proSavings = (meal.price - unit) * quantity
        val perk = minOf(perk(a, home), unit) * quantity
        return Price(meal.price, addOnsPrice, quantity, if (home) seed.homeDeliveryFee else 0.0, proSavings, perk)
    }

    fun trackingId(): String = "TRK" + nextId() + UUID.randomUUID().toString().take(6).uppercase()

    // The seeded users' history, dated by the backend's clock (so after it is set): delivered orders, lapsed plans.
    init {
        for (u in seed.users) {
            val a = account(u.email) ?: continue
            for (p in u.pastOrders) {
                val meal = seed.meal(p.mealId) ?: continue
                val menuId = seed.menus.firstOrNull { p.mealId in it.meals && !it.home }?.id ?: 0
                val date = today().minusDays(p.daysAgo.toLong())
                orders.add(Order(
                    nextId(), trackingId(), null, a.id, meal.id, menuId, meal.branchId, date, meal.category, p.timingId, p.quantity,
                    emptyMap(), false, false, price(a, meal, p.quantity, emptyMap(), false), date.minusDays(1).atTime(9, 0)
                ).apply { status = 5 })
            }
            u.lapsedPlan?.let { a.subscription = Subscription("S" + nextId(), it, today(), today(), trial = false, paid = false) }
        }
    }
}
